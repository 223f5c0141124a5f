package app.lorberen

import app.sim.SimSlotDto
import io.reactivex.rxjava3.core.Completable

/**
 * Delivers status events for SIM slots. A failure makes LorbeRenStatusSender keep the status.
 */
interface SimStatusSender {

    /**
     * Wysyła listę zdarzeń dla slotów SIM.
     * @param statuses lista zdarzeń dla slotów SIM
     */
    fun sendStatuses(statuses: List<SimSlotDto>): Completable
}
