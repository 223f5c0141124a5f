package app.mtp.dto

import pl.solberia.mimetec.core.shared.common.data.model.mtp.WifiMtpStatus

/**
 * The rogue access point check of the network the device was on at [time].
 */
data class RogueApMtpDto(
    val time: String,
    val status: WifiMtpStatus,
    val ssid: String?,
    val bssid: String?,
)
