package app.mtp.dto

import pl.solberia.mimetec.core.shared.common.data.model.mtp.Status

/**
 * The developer options state reported to the server at [time].
 */
data class DevelopmentModeMtpDto(
    val time: String,
    val status: Status,
)
