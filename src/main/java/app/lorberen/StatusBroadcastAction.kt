/*
 * Runs after the statuses are delivered and calls resetSlot for the status's slot on the sender's
 * repository.
 */
package app.lorberen

import app.sim.SimSlotDto
import io.reactivex.rxjava3.functions.Action

class StatusBroadcastAction constructor(
    private val owner: LorbeRenStatusSender,
    private val status: SimSlotDto
) : Action {

    override fun run() {
        owner.repo.resetSlot(status.simSlot)
    }
}
