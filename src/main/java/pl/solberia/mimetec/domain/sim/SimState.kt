package pl.solberia.mimetec.domain.sim

import android.telephony.TelephonyManager

/**
 * State of a SIM slot; value is the platform's TelephonyManager.SIM_STATE_* constant.
 */
enum class SimState(val value: Int) {
    SIM_STATE_UNKNOWN(TelephonyManager.SIM_STATE_UNKNOWN),
    SIM_STATE_ABSENT(TelephonyManager.SIM_STATE_ABSENT),
    SIM_STATE_PIN_REQUIRED(TelephonyManager.SIM_STATE_PIN_REQUIRED),
    SIM_STATE_PUK_REQUIRED(TelephonyManager.SIM_STATE_PUK_REQUIRED),
    SIM_STATE_NETWORK_LOCKED(TelephonyManager.SIM_STATE_NETWORK_LOCKED),
    SIM_STATE_READY(TelephonyManager.SIM_STATE_READY),
    SIM_STATE_NOT_READY(TelephonyManager.SIM_STATE_NOT_READY),
    SIM_STATE_PERM_DISABLED(TelephonyManager.SIM_STATE_PERM_DISABLED),
    SIM_STATE_CARD_IO_ERROR(TelephonyManager.SIM_STATE_CARD_IO_ERROR),
    SIM_STATE_CARD_RESTRICTED(TelephonyManager.SIM_STATE_CARD_RESTRICTED)
}
