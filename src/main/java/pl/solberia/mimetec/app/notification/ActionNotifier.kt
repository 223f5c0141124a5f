/*
 * Builds a Completable for one action type out of helper objects that each receive this notifier,
 * so the constructor fields are the services those helpers read.
 */
package pl.solberia.mimetec.app.notification

import android.app.NotificationManager
import android.content.Context
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatMapCompletable
import app.command3.MessageCallbacks
import pl.solberia.mimetec.core.shared.common.data.model.mtp.ActionType
import notification2.NotificationRepo
import texts.StringResources

class ActionNotifier(
    val notificationBuilderProvider: NotificationBuilderProvider,
    val notificationManager: NotificationManager,
    val stringResources: StringResources,
    val mapper: NotificationTextFormatter,
    val context: Context,
    val notificationRepo: NotificationRepo,
    val notificationLogger: MessageCallbacks,
) {
    fun notifyAction(actionType: ActionType): io.reactivex.rxjava3.core.Completable {
        // A callable built from this notifier and the action type feeds a Maybe. If the callable
        // returns null, the Maybe is empty, the mapper is skipped and the chain simply completes.
        // Otherwise the mapper turns the value into the Completable to run. doOnComplete runs step
        // 0 after either path.
        return MaybeFlatMapCompletable(
            io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable(ActionTypeCodeCallable(this, actionType)),
            ActionToCompletableMapper(this)
        )
            .doOnComplete(NotificationStep(0, this, actionType))
    }
}
