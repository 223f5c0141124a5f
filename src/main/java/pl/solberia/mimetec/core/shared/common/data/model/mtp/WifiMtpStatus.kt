/*
 * The Wi-Fi safety status, coded 0 through 3.
 */
package pl.solberia.mimetec.core.shared.common.data.model.mtp

enum class WifiMtpStatus(val value: Int) {
    SAFE(0),
    UNSAFE(1),
    NO_WIFI(2),
    UNKNOWN(3);

    companion object {
        /**
         * A value outside 0 to 3, for example 4, makes !! throw instead of returning a default.
         */
        fun fromValue(value: Int): WifiMtpStatus = values().firstOrNull {
            it.value == value
        }!!
    }
}
