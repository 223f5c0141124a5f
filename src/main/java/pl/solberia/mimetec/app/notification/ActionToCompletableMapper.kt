/*
 * Turns each incoming number into a Completable that, when subscribed, runs CancelNotificationTask
 * with the notifier and the number's Int value.
 */
package pl.solberia.mimetec.app.notification

import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction

class ActionToCompletableMapper(val notifier: ActionNotifier) :
    Function<Number, CompletableSource> {

    override fun apply(it: Number): CompletableSource {
        return CompletableFromAction(CancelNotificationTask(notifier, it.toInt()))
    }
}
