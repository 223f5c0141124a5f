package pl.solberia.mimetec.domain.pelletia

import app.quarantine.PelleTiaSpecification
import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.domain.ResultEnvelope

/**
 * Kind 1 runs after a quarantined entry has been sent again and drops it from the quarantine, as a sent result is dropped.
 */
class PelleTiaActionRunnable(
    val kind: Int,
    private val owner: PelleTiaSpecification,
    private val item: ResultEnvelope
) : Action {

    override fun run() {
        owner.repo.removeEntry(item)
    }
}
