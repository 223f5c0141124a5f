/*
 * Flattens one SimSlotDto into a LorbeRenEntity row and writes it inside the caller's Realm
 * transaction. Each subtype decides which generic columns it fills. firstValue holds the time in
 * every case, secondValue the error message of a failed outcome, thirdValue the old PIN of a
 * change, and fourthValue the new PIN of an apply or change. Unused columns are null.
 * LorbeRenRepositoryImpl.getStatuses reverses this layout column by column, so the two mappings
 * must change together or reads will throw.
 */
package lorberen

import app.sim.ApplyFailedDto
import app.sim.ApplySuccessDto
import app.sim.ChangeFailedDto
import app.sim.ChangeSuccessDto
import app.sim.NoSimCardDto
import app.sim.RemoveFailedDto
import app.sim.RemoveSuccessDto
import app.sim.SimSlotDto
import io.realm.Realm
import pl.solberia.mimetec.core.shared.common.data.model.lorberen.LorbeRenStatus

class SaveLorbeRenTransaction(
    private val info: SimSlotDto,
) : Realm.Transaction {
    override fun execute(realm: Realm) {
        // This is a `when` expression with no else branch, so the compiler requires these branches
        // to cover every SimSlotDto case. Adding a new subtype fails to compile until it gets a
        // mapping here.
        val entity =
            when (info) {
                is NoSimCardDto ->
                    LorbeRenEntity(
                        simSlot = info.simSlot,
                        status = LorbeRenStatus.NO_SIM_CARD.rawName,
                        firstValue = info.time,
                        secondValue = null,
                        thirdValue = null,
                        fourthValue = null,
                    )
                is ApplySuccessDto ->
                    LorbeRenEntity(
                        simSlot = info.simSlot,
                        status = LorbeRenStatus.APPLY_SUCCESS.rawName,
                        firstValue = info.time,
                        secondValue = null,
                        thirdValue = null,
                        fourthValue = info.newPin,
                    )
                is ApplyFailedDto ->
                    LorbeRenEntity(
                        simSlot = info.simSlot,
                        status = LorbeRenStatus.APPLY_FAILED.rawName,
                        firstValue = info.time,
                        secondValue = info.errorMessage,
                        thirdValue = null,
                        fourthValue = null,
                    )
                is RemoveSuccessDto ->
                    LorbeRenEntity(
                        simSlot = info.simSlot,
                        status = LorbeRenStatus.REMOVE_SUCCESS.rawName,
                        firstValue = info.time,
                        secondValue = null,
                        thirdValue = null,
                        fourthValue = null,
                    )
                is RemoveFailedDto ->
                    LorbeRenEntity(
                        simSlot = info.simSlot,
                        status = LorbeRenStatus.REMOVE_FAILED.rawName,
                        firstValue = info.time,
                        secondValue = info.errorMessage,
                        thirdValue = null,
                        fourthValue = null,
                    )
                is ChangeSuccessDto ->
                    LorbeRenEntity(
                        simSlot = info.simSlot,
                        status = LorbeRenStatus.CHANGE_SUCCESS.rawName,
                        firstValue = info.time,
                        secondValue = null,
                        thirdValue = info.oldPin,
                        fourthValue = info.newPin,
                    )
                is ChangeFailedDto ->
                    LorbeRenEntity(
                        simSlot = info.simSlot,
                        status = LorbeRenStatus.CHANGE_FAILED.rawName,
                        firstValue = info.time,
                        secondValue = info.errorMessage,
                        thirdValue = null,
                        fourthValue = null,
                    )
            }
        // Writes through the realm handed to execute, so the row is committed only if the
        // surrounding executeTransaction completes without throwing.
        realm.insertOrUpdate(entity)
    }
}
