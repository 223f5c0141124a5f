/*
 * Builds a new NotificationServices2 on each get() from five injected providers, calling each
 * provider once per call.
 */
package pl.solberia.mimetec.app.notification;

import android.app.NotificationManager;
import android.content.Context;

public final class NotificationServiceProvider implements javax.inject.Provider {
    public final javax.inject.Provider<Context> context;
    public final javax.inject.Provider<NotificationBuilderProvider> channelFactory;
    public final javax.inject.Provider<NotificationManager> notificationManager;
    public final javax.inject.Provider<app.command3.MessageCallbacks> permissions;
    public final javax.inject.Provider<notification2.NotificationRepo> settings;

    /**
     * Stores the providers without calling them, so no dependency is created until get() runs.
     */
    public NotificationServiceProvider(javax.inject.Provider<NotificationManager> notificationManager, javax.inject.Provider<Context> context, javax.inject.Provider<notification2.NotificationRepo> settings, javax.inject.Provider<NotificationBuilderProvider> channelFactory, javax.inject.Provider<app.command3.MessageCallbacks> permissions) {
        this.notificationManager = notificationManager;
        this.context = context;
        this.settings = settings;
        this.channelFactory = channelFactory;
        this.permissions = permissions;
    }

    @Override
    public final Object get() {
        // Arguments follow the constructor's parameter order (notificationManager, context,
        // settings, channelFactory, permissions), not the field declaration order. Whether results
        // share dependencies depends on what each provider returns.
        return new NotificationServices2(this.notificationManager.get(), this.context.get(), this.settings.get(), this.channelFactory.get(), this.permissions.get());
    }
}
