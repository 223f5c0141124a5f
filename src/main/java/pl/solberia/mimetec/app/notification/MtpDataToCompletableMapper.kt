/*
 * Wraps each MtpNotificationData in a Completable that, when subscribed, runs
 * MtpNotificationRunnable to post that notification through the given ActionNotifier.
 */
package pl.solberia.mimetec.app.notification

import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import pl.solberia.mimetec.domain.mtp.MtpNotificationData

class MtpDataToCompletableMapper(val notifier: ActionNotifier) :
    Function<MtpNotificationData, CompletableSource> {

    override fun apply(it: MtpNotificationData): CompletableSource {
        return CompletableFromAction(MtpNotificationRunnable(notifier, it))
    }
}
