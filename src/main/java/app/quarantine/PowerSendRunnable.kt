package app.quarantine

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.domain.ResultEnvelope

class PowerSendRunnable(
    private val owner: PowerManagementSpecification, private val item: ResultEnvelope
) : Action {

    override fun run() {
        // Runs after the deletion completes, recording this entry in the repo.
        owner.repo.insertEntry(item)
    }

}
