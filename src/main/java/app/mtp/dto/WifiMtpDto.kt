package app.mtp.dto

/**
 * The Wi-Fi network the device joined at [time], and whether it is password protected.
 */
data class WifiMtpDto(
    val time: String,
    val ssid: String,
    val bssid: String,
    val secure: Boolean,
)
