/*
 * Posts the notification under the message's id, so a later post with the same id replaces the one
 * already shown.
 */
package pl.solberia.mimetec.app.notification

import android.app.Notification
import io.reactivex.rxjava3.functions.Action
import messages.model.MessageDto

class NotifyRunnable(
    val owner: NotificationServices,
    val messageDto: MessageDto,
    val notification: Notification
) : Action {
    override fun run() {
        owner.notificationManager.notify(
            messageDto.id,
            notification
        )
    }
}
