/*
 * Casts each entry to ResultEnvelope and deletes it through the sender's deleteProfile.
 * QuarantineActionRunnable with code 1 runs only after that deletion completes.
 */
package pl.solberia.mimetec.domain.cmd.quarantine

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableHide
import pl.solberia.mimetec.data.mtp.QuarantineActionRunnable
import pl.solberia.mimetec.domain.ResultEnvelope

internal class SendStatusFunction(private val commandCls: QuarantineClearCommand) : Function<Any, Completable> {

    @Throws(Exception::class)
    override fun apply(o: Any): Completable {
        val resultEnvelope = o as ResultEnvelope
        val completable = commandCls.sender.deleteProfile(resultEnvelope)
        // CompletableHide wraps the source so that downstream operators see only a plain
        // Completable.
        return CompletableHide(completable)
            .doOnComplete(QuarantineActionRunnable(1, commandCls, resultEnvelope))
    }
}
