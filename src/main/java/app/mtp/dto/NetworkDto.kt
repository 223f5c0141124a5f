package app.mtp.dto

data class NetworkDto(
    val ssid: String?,
    val bssid: String?,
)
