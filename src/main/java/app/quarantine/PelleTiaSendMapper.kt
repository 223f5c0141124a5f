/*
 * Maps each entry to the sender's deleteProfile result, and chains a PelleTiaActionRunnable, built
 * with 1, the owner and the entry, to run once that completes.
 */
package app.quarantine

import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.domain.ResultEnvelope
import pl.solberia.mimetec.domain.pelletia.PelleTiaActionRunnable

class PelleTiaSendMapper(private val owner: PelleTiaSpecification) : Function<ResultEnvelope, Any> {
    override fun apply(quarantined: ResultEnvelope): Any {
        return owner.sender.deleteProfile(quarantined).doOnComplete(PelleTiaActionRunnable(1, owner, quarantined))
    }
}
