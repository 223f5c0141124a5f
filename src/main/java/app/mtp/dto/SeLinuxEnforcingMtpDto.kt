package app.mtp.dto

import pl.solberia.mimetec.core.shared.common.data.model.mtp.Status

/**
 * The SELinux enforcing state reported to the server at [time].
 */
data class SeLinuxEnforcingMtpDto(
    val time: String,
    val status: Status,
)
