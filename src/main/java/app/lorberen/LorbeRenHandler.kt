/*
 * Applies the PIN policy to each SIM slot. If a slot has an IMEI and the policy gives a PIN, it
 * calls changePinSim. If the policy gives no PIN but one is stored, it calls pinSim with the
 * stored PIN. Every outcome is saved as the slot's result and reported through
 * LorbeRenStatusSender, and each success updates or clears the stored PIN. A failure is reported
 * and then thrown, so a caller that runs both slots in one action stops at the first slot that
 * fails.
 */
package app.lorberen

import app.devicecontrol.DateTimeFormatter
import app.devicecontrol.TelephonyApi
import app.policy.LorbeRenPolicyDto
import app.sim.ApplyFailedDto
import app.sim.ApplySuccessDto
import app.sim.ChangeSuccessDto
import app.sim.NoSimCardDto
import app.sim.RemoveFailedDto
import app.sim.RemoveSuccessDto
import pl.solberia.mimetec.core.shared.common.data.model.lorberen.LorbeRenResult

class LorbeRenHandler constructor(
    private val telephonyApi: TelephonyApi,
    private val repo: LorbeRenRepository,
    private val wrapper: LorbeRenApi,
    private val sendLorbeRenStatus: LorbeRenStatusSender,
    private val calendarApi: DateTimeFormatter
 ) {

    /**
     * Records a PIN change for slot 1 or 2: it reports the old and new PIN, then stores the new
     * one. Any other slot number still sends the status but writes nothing to the repository.
     */
    private fun changePin(slot: Int, oldPin: String, newPin: String) {

        // Equal PINs mean nothing changed, so there is no status and no repository write.
        if (oldPin == newPin) {
            return
        }

        sendLorbeRenStatus
            .send(
                ChangeSuccessDto(time = calendarApi.currentTime(),
                simSlot = slot,
                oldPin = oldPin,
                newPin = newPin
            )
        )

        when (slot) {
            1 -> {
                repo.savePinSlotOne(newPin)
            }
            2 -> {
                repo.savePinSlotTwo(newPin)
            }
        }
    }

    /**
     * Runs after pinSim succeeds with the stored PIN when the policy has none. It reports the
     * removal and forgets the stored PIN, so the next run finds none.
     */
    private fun confirmPin(slot: Int) {

        sendLorbeRenStatus
            .send(
                RemoveSuccessDto(
                simSlot = slot,
                time = calendarApi.currentTime()
            )
        )

        when (slot) {
            1 -> {
                repo.clearPinSlotOne()
            }
            2 -> {
                repo.clearPinSlotTwo()
            }
        }
    }

    /**
     * Runs on SIM_PIN_SUCCESS from changePinSim: it reports the applied PIN and stores it, so a
     * later policy PIN is sent with it as the old PIN.
     */
    private fun savePin(slot: Int, pin: String) {

        sendLorbeRenStatus
            .send(
                ApplySuccessDto(
                simSlot = slot,
                time = calendarApi.currentTime(),
                newPin = pin
            )
        )

        when (slot) {
            1 -> {
                repo.savePinSlotOne(pin)
            }
            2 -> {
                repo.savePinSlotTwo(pin)
            }
        }
    }

    /**
     * Slot 1 uses IMEI index 0. With no IMEI, it saves SIM_CARD_NOT_INSERTED. A policy PIN goes to
     * changePinSim. With no policy PIN, a stored PIN goes to pinSim. With neither, nothing
     * happens.
     */
    fun pinSimSlotOne(data: LorbeRenPolicyDto) {
        val imei = telephonyApi.getImei(0)

        if (imei != null) {
            val newPin = data.firstSlotSimCardPin

            if (newPin != null) {
                val oldPin = repo.getPinSlotOne()
                val result = wrapper.changePinSim(imei, newPin, oldPin)

                // The result is saved before branching, so the repository holds it even when a
                // branch below throws.
                repo.saveSlotOneResult(result)
                when (result) {
                    LorbeRenResult.SIM_PIN_SUCCESS -> {
                        savePin(1, newPin)
                    }
                    LorbeRenResult.SIM_PIN_CHANGE_SUCCESS -> {
                        // The stored PIN read above is the one reported as the old PIN.
                        changePin(1, oldPin!!, newPin)
                    }
                    else -> {
                        // The result's enum name becomes both the reported error message and the
                        // message of the thrown exception.
                        val exception = result.name
                        sendLorbeRenStatus
                            .send(
                                ApplyFailedDto(
                                simSlot = 1,
                                time = calendarApi.currentTime(),
                                errorMessage = exception
                            )
                        )
                        // Throwing after the report turns the failure into an error of the calling
                        // Completable and skips any later slot in the same action.
                        throw Exception(exception)
                    }
                }
            } else {
                // With no PIN in the policy, the stored PIN goes to pinSim. A slot with no stored
                // PIN is left alone and no result is saved.
                val oldPin = repo.getPinSlotOne()
                if (oldPin != null) {
                    val result = wrapper.pinSim(imei, oldPin)

                    repo.saveSlotOneResult(result)
                    when (result) {
                        LorbeRenResult.SIM_PIN_SUCCESS -> {
                            confirmPin(1)
                        }
                        else -> {
                            val exception = result.name
                            sendLorbeRenStatus
                                .send(
                                    RemoveFailedDto(
                                    simSlot = 1,
                                    time = calendarApi.currentTime(),
                                    errorMessage = exception
                                )
                            )
                            throw Exception(exception)
                        }
                    }
                }
            }
        } else {
            // NoSimCardDto is sent only when the policy asked for a PIN in this slot, but the
            // result is saved in both cases.
            if (data.firstSlotSimCardPin != null) {
                sendLorbeRenStatus
                    .send(
                        NoSimCardDto(
                        simSlot = 1,
                        time = calendarApi.currentTime()
                    )
                )
            }
            repo.saveSlotOneResult(LorbeRenResult.SIM_CARD_NOT_INSERTED)
        }
    }

    /**
     * Follows the same rules as pinSimSlotOne for slot 2, using IMEI index 1, secondSlotSimCardPin
     * and the slot-two repository entries.
     */
    fun pinSimSlotTwo(data: LorbeRenPolicyDto) {
        val imei = telephonyApi.getImei(1)

        if (imei != null) {
            val newPin = data.secondSlotSimCardPin

            if (newPin != null) {
                val oldPin = repo.getPinSlotTwo()
                val result = wrapper.changePinSim(imei, newPin, oldPin)

                repo.saveSlotTwoResult(result)
                when (result) {
                    LorbeRenResult.SIM_PIN_SUCCESS -> {
                        savePin(2, newPin)
                    }
                    LorbeRenResult.SIM_PIN_CHANGE_SUCCESS -> {
                        changePin(2, oldPin!!, newPin)
                    }
                    else -> {
                        val exception = result.name
                        sendLorbeRenStatus.send(
                            ApplyFailedDto(
                            simSlot = 2,
                            time = calendarApi.currentTime(),
                            errorMessage = exception
                        )
                        )
                        throw Exception(exception)
                    }
                }
            } else {
                val oldPin = repo.getPinSlotTwo()
                if (oldPin != null) {
                    val result = wrapper.pinSim(imei, oldPin)

                    repo.saveSlotTwoResult(result)
                    when (result) {
                        LorbeRenResult.SIM_PIN_SUCCESS -> {
                            confirmPin(2)
                        }
                        else -> {
                            val exception = result.name
                            sendLorbeRenStatus.send(
                                RemoveFailedDto(
                                simSlot = 2,
                                time = calendarApi.currentTime(),
                                errorMessage = exception
                            ))
                            throw Exception(exception)
                        }
                    }
                }
            }
        } else {
            if (data.secondSlotSimCardPin != null) {
                sendLorbeRenStatus.send(
                    NoSimCardDto(
                    simSlot = 2,
                    time = calendarApi.currentTime()
                ))
            }
            repo.saveSlotTwoResult(LorbeRenResult.SIM_CARD_NOT_INSERTED)
        }
    }
}
