/*
 * For each upstream value, runs an ActionRunnable built with index 1, the command and that value,
 * then waits for the first clean-anti-fraud confirmation event on the event bus.
 */
package pl.solberia.mimetec.domain.cmd.antifraud

import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromSingle
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import pl.solberia.mimetec.app.notification.ActionRunnable

class AntiFraudConfirmFunction(
    val cmd: CleanAntiFraud
) : Function<Any, CompletableSource> {
    /**
     * The confirming event value is dropped, so only completion or an error reaches the caller.
     */
    override fun apply(it: Any): CompletableSource = CompletableFromSingle(
        CompletableFromAction(ActionRunnable(1, cmd, it))
            .andThen(
                cmd.eventBus.relay.filter(CleanAntiFraudConfirmedPredicate.instance).firstOrError()
            )
    )
}
