/*
 * Storage used by the handler for each slot's PIN and result, and by LorbeRenStatusSender for each
 * slot's kept statuses through getStatuses, saveStatus and resetSlot.
 */
package app.lorberen

import app.policy.LorbeRenPolicyDto
import app.sim.SimSlotDto
import pl.solberia.mimetec.core.shared.common.data.model.lorberen.LorbeRenResult

interface LorbeRenRepository {

    fun getLastResult(): LorbeRenResult?

    fun getPinState(): LorbeRenResult

    fun getPinSlotOne(): String?

    fun savePinSlotOne(pin: String)

    fun clearPinSlotOne()

    fun getPinSlotTwo(): String?

    fun savePinSlotTwo(pin: String)

    fun clearPinSlotTwo()

    fun saveSlotOneResult(result: LorbeRenResult)

    fun saveSlotTwoResult(result: LorbeRenResult)

    fun resetSlot(slot: Int)

    fun getPendingData(): LorbeRenPolicyDto

    fun getStatuses(slot: Int): ArrayList<SimSlotDto>

    fun saveStatus(status: SimSlotDto)
}
