package app.quarantine

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.domain.ResultEnvelope

class PowerSendRunnable(
    private val owner: PowerManagementSpecification, private val item: ResultEnvelope
) : Action {

    override fun run() {
        // Runs once the entry has been sent again: it leaves the quarantine, as a sent result does.
        owner.repo.removeEntry(item)
    }

}
