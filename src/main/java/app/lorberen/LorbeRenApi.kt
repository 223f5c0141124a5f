/*
 * Contract for setting a SIM's PIN, or for changing it from a known old PIN, with the SIM picked
 * by IMEI.
 */
package app.lorberen

import pl.solberia.mimetec.core.shared.common.data.model.lorberen.LorbeRenResult

interface LorbeRenApi {

    fun pinSim(imei: String, newPin: String): LorbeRenResult


    fun changePinSim(imei: String, newPin: String, oldPin: String?): LorbeRenResult
}
