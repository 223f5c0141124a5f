package pl.solberia.mimetec.domain.cmd.antifraud

import io.reactivex.rxjava3.functions.Function as o_2
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromSingle
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction as f_2
import pl.solberia.mimetec.app.notification.ActionRunnable

class AntiFraudConfirmFunction<T, R>(
    val cmd: CleanAntiFraud
) : o_2<String, Any> {
    /**
     * This completes on the first CLEAN_ANTI_FRAUD_CONFIRMED event. firstOrError signals an error
     * if the event stream ends before that event arrives.
     */
    override fun apply(it: String): Any = CompletableFromSingle(
        f_2(ActionRunnable(1, cmd, it))
            .andThen(
                cmd.eventBus.events.filter(CleanAntiFraudConfirmedPredicate.instance).firstOrError()
            )
    )
}
