package app.mtp.dto

import pl.solberia.mimetec.core.shared.common.data.model.mtp.Status

/**
 * The ADB state reported to the server at [time].
 */
data class AdbMtpDto(
    val time: String,
    val status: Status,
)
