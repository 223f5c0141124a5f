/*
 * Sends a slot's kept statuses plus the new one as a single list. On success,
 * StatusBroadcastAction calls resetSlot for that slot. On any error, the new status is saved so
 * the next send includes it.
 */
package app.lorberen

import app.sim.SimSlotDto
import io.reactivex.rxjava3.core.Completable
import domain.rx.subscribeIgnoring

class LorbeRenStatusSender

constructor(val sender: SimStatusSender, val repo: LorbeRenRepository) {

    fun send(status: SimSlotDto) {

        repo
            .getStatuses(status.simSlot)
            .plus(status)
            .let { sender.sendStatuses(it) }
            .andThen(Completable.fromAction(StatusBroadcastAction(this, status)))
            .onErrorResumeNext { Completable.fromAction { repo.saveStatus(status) } }
            .subscribeIgnoring()
    }
}
