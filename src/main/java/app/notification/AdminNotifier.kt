/*
 * Bundles the notification manager, admin API, user manager and direct-boot settings for callers.
 * It also builds an ongoing notification titled with the activated message.
 */
package app.notification

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.UserManager


import app.lifecycle.Lifecycle2 as DirectBootRepo

import pl.solberia.mimetec.R
import pl.solberia.mimetec.data.directboot.PrefsDirectBootRepo
import pl.solberia.mimetec.domain.api.AdminApi

class AdminNotifier(
    private val manager: NotificationManager,
    val adminApi: AdminApi,
    val userManager: UserManager,
    directBootRepo: PrefsDirectBootRepo,
) {

    /**
     * Assigning the PrefsDirectBootRepo argument here exposes it only through the narrower
     * Lifecycle2 interface.
     */
    private val directBootRepo: DirectBootRepo = directBootRepo

    /** The direct-boot receiver posts and cancels its prompt through this manager. */
    val notificationManager: NotificationManager get() = manager

    /** Whether the direct-boot password reset is still on: isRunning until stop() is written. */
    val directBootConfig: DirectBootRepo get() = directBootRepo

    companion object {
        /**
         * Both functions would compile to the same JVM signature taking a Context, so this one is
         * renamed for Java callers.
         */
        @JvmName("buildOngoingNotificationFor")
        fun buildOngoingNotification(context: Context): Notification.Builder = context.buildOngoingNotification()

        fun Context.buildOngoingNotification(): Notification.Builder {
            val activatedMsg = getString(R.string.app_ongoing_activated_notification)
            // The builder is returned unbuilt so callers can add more before building; setOngoing
            // keeps the user from swiping the notification away.
            return Notification.Builder(this, "Solberia channel id")
                .setContentTitle(activatedMsg)
                .setSmallIcon(R.drawable.ic_mdm_logo_white)
                .setOngoing(true)
        }
    }
}
