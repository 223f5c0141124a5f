package pl.solberia.mimetec.app.notification

import android.app.Notification
import io.reactivex.rxjava3.functions.Function as o_2
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction as f_2
import messages.model.MessageDto

class NotificationToCompletable<T, R>(
    val owner: NotificationServices,
    val data: MessageDto,
) : o_2<Notification, f_2> {
    /**
     * Posting is left to NotifyRunnable, which uses the message id as the notification id.
     */
    override fun apply(notification: Notification): f_2 {
        return f_2(
            NotifyRunnable(
                owner,
                data,
                notification
            )
        )
    }
}
