/*
 * Keeps per-SIM-slot PIN-lock state in three places. PINs live in Realm rows keyed by the strings
 * "SLOT_1" and "SLOT_2". Status history lives in LorbeRenEntity rows: SaveLorbeRenTransaction
 * writes them and getStatuses rebuilds them into DTOs. The last LorbeRenResult name for each slot
 * is kept in the key-value store. Every Realm access runs inside `use`, so the Realm instance is
 * closed when each call returns. Writes go through small Realm.Transaction classes run by
 * executeTransaction.
 */
package lorberen

import app.command.RealmSource
import app.policy.LorbeRenPolicyDto
import app.policy5.PolicyRepository
import app.repository.KeyValueStore
import app.sim.ApplyFailedDto
import app.sim.ApplySuccessDto
import app.sim.ChangeFailedDto
import app.sim.ChangeSuccessDto
import app.sim.NoSimCardDto
import app.sim.RemoveFailedDto
import app.sim.RemoveSuccessDto
import app.sim.SimSlotDto
import app.lorberen.LorbeRenRepository
import pl.solberia.mimetec.core.shared.common.data.model.lorberen.LorbeRenResult
import pl.solberia.mimetec.core.shared.common.data.model.lorberen.LorbeRenStatus

class LorbeRenRepositoryImpl(
    private val realmApi: RealmSource,
    private val prefsLocalDao: KeyValueStore,
    private val policyRepo: PolicyRepository
) : LorbeRenRepository {


    /**
     * Returns null both when slot two has no row and when clearPinSlotTwo has stored a null PIN.
     */
    override fun getPinSlotTwo(): String? =
        readPin("SLOT_2")

    /**
     * getLastResult reads this key back with valueOf, so only enum constant names may be stored
     * here.
     */
    override fun saveSlotOneResult(result: LorbeRenResult) {
        val name = result.name
        prefsLocalDao.putString("first_slot_sim_pinning_last_result_key", name)
    }

    override fun savePinSlotTwo(appliedPin: String) {
        applyPin(appliedPin, "SLOT_2")
    }

    override fun savePinSlotOne(appliedPin: String) {
        applyPin(appliedPin, "SLOT_1")
    }

    /**
     * getPinState reads this key back with valueOf, with NONE as the default.
     */
    override fun saveSlotTwoResult(result: LorbeRenResult) {
        val name = result.name
        prefsLocalDao.putString("second_slot_sim_pinning_last_result_key", name)
    }

    /**
     * SaveLorbeRenTransaction flattens the DTO into generic columns, and getStatuses later selects
     * these rows by simSlot.
     */
    override fun saveStatus(info: SimSlotDto) {
        realmApi.realm.use {
            it.executeTransaction(
                SaveLorbeRenTransaction(info)
            )
        }
    }

    /**
     * Despite its name, `limit` is compared for equality with simSlot, so it selects one slot's
     * rows and does not cap the count. copyFromRealm returns detached copies, so the rows can
     * still be read after `use` has closed the Realm.
     */
    override fun getStatuses(limit: Int): ArrayList<SimSlotDto> {
        val data = realmApi.realm.use {
            val query = it.where(LorbeRenEntity::class.java)
            // RealmQuery is changed in place, so ignoring the returned query still narrows
            // `query`.
            query.equalTo("simSlot", limit)
            it.copyFromRealm(query.findAll())
        }
        val statuses = ArrayList<SimSlotDto>()
        // Column meanings mirror SaveLorbeRenTransaction: firstValue is the time, secondValue the
        // error message, thirdValue the old PIN and fourthValue the new PIN. Every `!!` throws if
        // the column that the status needs is null. For example, an APPLY_SUCCESS row with a null
        // fourthValue raises NullPointerException and aborts the whole call, not just that row.
        data.forEach {
            val result =
                when {

                    it.status == LorbeRenStatus.NO_SIM_CARD.rawName -> NoSimCardDto(
                        simSlot = it.simSlot!!,
                        time = it.firstValue!!
                    )

                    it.status == LorbeRenStatus.APPLY_SUCCESS.rawName -> ApplySuccessDto(
                        simSlot = it.simSlot!!,
                        time = it.firstValue!!,
                        newPin = it.fourthValue!!
                    )

                    it.status == LorbeRenStatus.APPLY_FAILED.rawName -> ApplyFailedDto(
                        simSlot = it.simSlot!!,
                        time = it.firstValue!!,
                        errorMessage = it.secondValue!!
                    )

                    it.status == LorbeRenStatus.REMOVE_SUCCESS.rawName -> RemoveSuccessDto(
                        simSlot = it.simSlot!!,
                        time = it.firstValue!!
                    )

                    it.status == LorbeRenStatus.REMOVE_FAILED.rawName -> RemoveFailedDto(
                        simSlot = it.simSlot!!,
                        time = it.firstValue!!,
                        errorMessage = it.secondValue!!
                    )

                    it.status == LorbeRenStatus.CHANGE_SUCCESS.rawName -> ChangeSuccessDto(
                        simSlot = it.simSlot!!,
                        time = it.firstValue!!,
                        oldPin = it.thirdValue!!,
                        newPin = it.fourthValue!!,
                    )

                    it.status == LorbeRenStatus.CHANGE_FAILED.rawName -> ChangeFailedDto(
                        simSlot = it.simSlot!!,
                        time = it.firstValue!!,
                        errorMessage = it.secondValue!!
                    )

                    else -> null
                }
            result?.let { statuses.add(it) }
        }
        return statuses
    }

    /**
     * Passes the slot number to AlarmNotification, which executeTransaction runs as a single Realm
     * transaction.
     */
    override fun resetSlot(slot: Int) {
        realmApi.realm.use {
            it.executeTransaction(
                AlarmNotification(
                    slot
                )
            )
        }
    }

    /**
     * Reads slot one's result. An absent key gives NONE. A stored name that is not a
     * LorbeRenResult constant makes valueOf throw IllegalArgumentException.
     */
    override fun getLastResult(): LorbeRenResult =
        LorbeRenResult.valueOf(
            prefsLocalDao.getString(
                "first_slot_sim_pinning_last_result_key",
                "NONE"
            )
        )

    override fun getPinSlotOne(): String? =
        readPin("SLOT_1")

    /**
     * Reads the slot-two result key. An absent key yields NONE, and a stored name that is not a
     * LorbeRenResult constant makes valueOf throw IllegalArgumentException.
     */
    override fun getPinState(): LorbeRenResult =
        LorbeRenResult.valueOf(
            prefsLocalDao.getString(
                "second_slot_sim_pinning_last_result_key",
                "NONE"
            )
        )

    /**
     * Clearing keeps the row but sets its pin to null, so getPinSlotOne then returns null.
     */
    override fun clearPinSlotOne() {
        clearPin("SLOT_1")
    }

    override fun clearPinSlotTwo() {
        clearPin("SLOT_2")
    }

    /**
     * The slot string is SimSlotPinEntity's primary key, so each slot holds at most one PIN and a
     * new save overwrites the previous one.
     */
    private fun applyPin(appliedPin: String, slot: String) {
        realmApi.realm.use {
            it.executeTransaction(
                ApplyPinTransaction(slot, appliedPin)
            )
        }
    }

    /**
     * findFirst yields null when no row matches. The pin is read before `use` closes the Realm, so
     * no managed object escapes this method.
     */
    private fun readPin(slot: String): String? {
        return realmApi.realm.use {
            val query = it.where(SimSlotPinEntity::class.java)
            query.equalTo("slot", slot)
            val query2 = query.findFirst() as SimSlotPinEntity?
            query2?.pin
        }
    }

    private fun clearPin(slot: String) {
        realmApi.realm.use {
            it.executeTransaction(
                ClearPinTransaction(slot)
            )
        }
    }

    override fun getPendingData(): LorbeRenPolicyDto {
        // Throws NullPointerException when the policy repository has no security settings.
        return policyRepo.getSecuritySettings()!!
    }

}
