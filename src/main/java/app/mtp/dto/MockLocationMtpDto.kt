package app.mtp.dto

import pl.solberia.mimetec.core.shared.common.data.model.mtp.Status

/**
 * The mock location state reported to the server at [time].
 */
data class MockLocationMtpDto(
    val time: String,
    val status: Status,
)
