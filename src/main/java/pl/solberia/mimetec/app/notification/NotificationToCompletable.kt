/*
 * Maps a built Notification to a Completable that posts it only when subscribed, so nothing is
 * shown until the chain runs; NotifyRunnable does the posting with the same services and message.
 */
package pl.solberia.mimetec.app.notification

import android.app.Notification
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import messages.model.MessageDto

class NotificationToCompletable<T, R>(
    val owner: NotificationServices,
    val data: MessageDto,
) : Function<Notification, CompletableFromAction> {
    override fun apply(notification: Notification): CompletableFromAction {
        return CompletableFromAction(
            NotifyRunnable(
                owner,
                data,
                notification
            )
        )
    }
}
