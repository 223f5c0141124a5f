package pl.solberia.mimetec.device.knox

import app.knox.KnoxFacade
import pl.solberia.mimetec.core.shared.common.data.model.lorberen.LorbeRenResult
import app.lorberen.SimPinResultSource
import app.lorberen.LorbeRenApi

class KnoxLorbeRen(
    private val knoxApi: KnoxFacade,
    private val mapper: SimPinResultSource
) : LorbeRenApi {
    /**
     * Sends appliedPin to disableSimPin and maps the raw code through the injected mapper.
     */
    override fun pinSim(iccId: String, appliedPin: String) =
        knoxApi.getFeatureToggle(iccId).disableSimPin(appliedPin)
            .run(mapper::queryPinResult)

    override fun changePinSim(iccId: String, pin: String, oldPin: String?) =
        knoxApi.getFeatureToggle(iccId).run {
            // The first attempt always enables the PIN with the new value; its code decides the
            // path.
            when (val enablePinCode = enableSimPin(pin)) {
                // Already locked: unlock and lock again with the given PIN
                4 -> {
                    // If unlocking fails, the original enable code is mapped, not the unlock
                    // failure.
                    when (disableSimPin(pin)) {
                        0 -> enableSimPin(pin)
                        else -> enablePinCode
                    }.run { mapper.queryPinResult(this) }
                }
                // Locked by admin: change the PIN using the old one, if known
                11 -> {
                    when (
                        val changeResult = oldPin.takeIf {
                            // The inner block always yields a result, so null here only means
                            // oldPin was null.
                            it != null
                        }?.run {
                            changeSimPin(this, pin).run {
                                when (this) {
                                    0 -> {
                                        // The results of this unlock and relock are ignored, and
                                        // change success is reported whatever they return.
                                        disableSimPin(pin)
                                        enableSimPin(pin)
                                        LorbeRenResult.SIM_PIN_CHANGE_SUCCESS
                                    }
                                    else -> mapper.queryPinResult(this)
                                }
                            }
                        }) {
                        // With no old PIN, the admin lock is reported as is.
                        null -> {
                            LorbeRenResult.SIM_PIN_ALREADY_LOCKED_BY_ADMIN
                        }
                        else -> changeResult
                    }
                }
                else -> mapper.queryPinResult(enablePinCode)
            }
        }
}
