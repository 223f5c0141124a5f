package app.mtp.dto

import pl.solberia.mimetec.core.shared.common.data.model.mtp.Status

/**
 * The Knox warranty bit state reported to the server at [time].
 */
data class KnoxWarrantyBitMtpDto(
    val time: String,
    val status: Status,
)
