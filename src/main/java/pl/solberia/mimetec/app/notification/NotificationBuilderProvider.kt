/*
 * Common builder contract: with every flag left at its default of false, the result is silent and
 * uncolored.
 */
package pl.solberia.mimetec.app.notification

import android.app.Notification

interface NotificationBuilderProvider {
    fun createBuilder(
        sound: Boolean = false,
        vibrate: Boolean = false,
        coloredIcon: Boolean = false,
    ): Notification.Builder
}
