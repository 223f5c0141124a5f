package pl.solberia.mimetec.domain.pelletia

import app.quarantine.PelleTiaSpecification
import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.domain.ResultEnvelope

/**
 * Kind 1 runs after a quarantined entry's deletion completes and records the entry in the repo.
 */
class PelleTiaActionRunnable(
    val kind: Int,
    private val owner: PelleTiaSpecification,
    private val item: ResultEnvelope
) : Action {

    override fun run() {
        owner.repo.insertEntry(item)
    }
}
