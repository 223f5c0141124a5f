package pl.solberia.mimetec.device.knox

import pl.solberia.mimetec.core.shared.common.data.model.lorberen.LorbeRenResult
import app.lorberen.SimPinResultSource

class LorbeRenResultMapper : SimPinResultSource {
    // Maps Knox SIM PIN result codes to LorbeRenResult
    override fun queryPinResult(code: Int) = when (code) {
        0 -> LorbeRenResult.SIM_PIN_SUCCESS
        1 -> LorbeRenResult.SIM_PIN_FAILED
        2 -> LorbeRenResult.SIM_PIN_INVALID_CODE
        3 -> LorbeRenResult.SIM_PIN_INCORRECT_CODE
        4 -> LorbeRenResult.SIM_PIN_ALREADY_LOCKED
        5 -> LorbeRenResult.SIM_PIN_ALREADY_UNLOCKED
        6 -> LorbeRenResult.SIM_PIN_BLOCKED_BY_PUK
        // There is no branch for 7, so it and any other unlisted or negative code give
        // SIM_PIN_ERROR_UNKNOWN.
        8 -> LorbeRenResult.SIM_PIN_MAX_RETRIES_EXCEEDED
        9 -> LorbeRenResult.SIM_PIN_ID_NOT_READY
        10 -> LorbeRenResult.SIM_PIN_DATABASE_ERROR
        11 -> LorbeRenResult.SIM_PIN_ALREADY_LOCKED_BY_ADMIN
        12 -> LorbeRenResult.SIM_PIN_OWNED_BY_OTHER_ADMIN
        13 -> LorbeRenResult.SIM_CARD_NOT_INSERTED
        else -> LorbeRenResult.SIM_PIN_ERROR_UNKNOWN
    }
}
