/*
 * Builds and posts the ongoing notification of a foreground notification service. The constructor
 * prepares a default notification, and callers may replace the notification field before calling
 * updateNotification, which posts whatever that field holds. createBuilder sets the channel,
 * color, title, default text, icon and a tap target that opens the splash screen.
 * createActivityIntent supplies that PendingIntent for any activity class. Posting and removal use
 * one fixed ID, so a later post replaces the earlier one.
 */
package notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;


import interaction.InteractionPolicy;
import interaction.InteractionSettings;
import pl.solberia.mimetec.R;
import pl.solberia.mimetec.app.notification.NotificationChannelManager;
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType;
import pl.solberia.mimetec.device.tool.BuildVersion;
import pl.solberia.mimetec.mvp.notification.NotificationService;
import pl.solberia.mimetec.mvp.splash.SplashActivity;
import view.NotificationView;

public final class ForegroundNotificationController {

    public final NotificationView host;
    public final InteractionSettings settings;
    public final InteractionPolicy policy;
    /**
     * The host itself cast to NotificationService, so host must be one or the constructor throws
     * ClassCastException.
     */
    public final NotificationService notificationService;
    public final NotificationChannelManager channelManager;

    /**
     * The notification that updateNotification posts; callers such as NotificationUpdateTask
     * replace it before posting.
     */
    public Notification notification;

    public ForegroundNotificationController(NotificationView host,
                                            InteractionSettings settings,
                                            InteractionPolicy policy,
                                            NotificationChannelManager channelManager) {

        this.host = host;
        this.settings = settings;
        this.policy = policy;
        this.notificationService = (NotificationService) host;
        this.channelManager = channelManager;

        this.notification = createBuilder().build();
    }

    public final PendingIntent createActivityIntent(Class<?> c) {

        NotificationService service = notificationService;

        Intent intent = new Intent(service, c);

        // FLAG_UPDATE_CURRENT with request code 0 means a later intent for the same activity class
        // refreshes the existing PendingIntent instead of making another; from API 23 it is also
        // made immutable.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;

        if (BuildVersion.isAtLeastApi23()) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }

        return PendingIntent.getActivity(service, 0, intent, flags);
    }

    public final Notification.Builder createBuilder() {

        Notification.Builder builder;

        if (BuildVersion.isAtLeastApi26()) {

            // On API 26 and later a builder needs a channel, so the channel is ensured before the
            // builder is tied to that channel ID.
            channelManager.ensureSilentChannel();
            builder = new Notification.Builder(notificationService, "Solberia channel id");
        } else {
            //noinspection deprecation
            builder = new Notification.Builder(notificationService);
        }

        if (BuildVersion.isAtLeastApi24()) {
            builder.setColor(notificationService.getResources().getColor(R.color.dark_green));
        }

        // The default text and splash tap target set here are what NotificationUpdateTask
        // overrides; setOngoing keeps the user from swiping the notification away, and no sound is
        // set on the builder.
        return builder
                .setContentTitle(notificationService.getString(R.string.app_name))
                .setContentText(notificationService.getString(R.string.app_ongoing_activated_notification))
                .setSmallIcon(R.drawable.ic_mdm_logo_white)
                .setOngoing(true)
                .setSound(null)
                .setContentIntent(createActivityIntent(SplashActivity.class));
    }

    public final void updateNotification() {

        Notification notification = this.notification;
        NotificationService service = (NotificationService) host;

        // API 26 and later post through startForeground, which also promotes the service; older
        // versions only post through NotificationManager, which is skipped if the service lookup
        // returns null.
        if (BuildVersion.isAtLeastApi26()) {
            service.startForeground(83838, notification);
        } else {
            //noinspection deprecation
            NotificationManager notificationManager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);

            if (notificationManager != null) {
                notificationManager.notify(83838, notification);
            }
        }

        // For the ANTI_FRAUD registration type the notification is removed right after posting,
        // using the same ID 83838; on API 26 and later startForeground still runs first.
        if (service.eventHandler.getRepo().getRegType() == RegType.ANTI_FRAUD) {

            if (BuildVersion.isAtLeastApi26()) {
                service.stopForeground(true);
            } else {

                //noinspection deprecation
                NotificationManager notificationManager = (NotificationManager) service.getSystemService("notification");

                if (notificationManager != null) {
                    notificationManager.cancel(83838);
                }
            }
        }
    }
}
