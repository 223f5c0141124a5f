/*
 * Injects a NotificationRemovedService. handleNotificationsLazy wraps afwRepositoryProvider in
 * Dagger's DoubleCheck.lazy, so the provider is not called until the first Lazy.get and that first
 * result is reused by that Lazy afterwards; serviceLogger comes from
 * AppComponent.createModuleLogger.
 */
package app.wiring;

import dagger.android.AndroidInjector;
import pl.solberia.mimetec.app.service.NotificationRemovedService;

public final class NotificationRemovedServiceMembersInjector implements AndroidInjector {

    public final AppComponent component;

    public NotificationRemovedServiceMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object obj) {
        NotificationRemovedService notificationRemovedService = (NotificationRemovedService) obj;
        notificationRemovedService.handleNotificationsLazy = dagger.internal.DoubleCheck.lazy(component.afwRepositoryProvider);
        notificationRemovedService.serviceLogger = AppComponent.createModuleLogger(component);
    }
}
