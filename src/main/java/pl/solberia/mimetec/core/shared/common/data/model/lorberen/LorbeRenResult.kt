/*
 * Lists the possible outcomes of SIM PIN lock, unlock and change requests: success, card and
 * readiness states, lock ownership, code errors, retry exhaustion, plus NONE.
 */
package pl.solberia.mimetec.core.shared.common.data.model.lorberen

enum class LorbeRenResult {
    SIM_PIN_SUCCESS,
    SIM_PIN_ALREADY_LOCKED_BY_ADMIN,
    SIM_PIN_ID_NOT_READY,
    SIM_CARD_NOT_INSERTED,
    SIM_PIN_ALREADY_LOCKED,
    SIM_PIN_ALREADY_UNLOCKED,
    SIM_PIN_BLOCKED_BY_PUK,
    SIM_PIN_DATABASE_ERROR,
    SIM_PIN_ERROR_UNKNOWN,
    SIM_PIN_FAILED,
    SIM_PIN_INCORRECT_CODE,
    SIM_PIN_INVALID_CODE,
    SIM_PIN_MAX_RETRIES_EXCEEDED,
    SIM_PIN_OWNED_BY_OTHER_ADMIN,
    SIM_PIN_CHANGE_SUCCESS,
    NONE
}
