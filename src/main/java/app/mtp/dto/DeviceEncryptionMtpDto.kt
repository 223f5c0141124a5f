package app.mtp.dto

/**
 * Whether the device storage was encrypted at [time].
 */
data class DeviceEncryptionMtpDto(
    val time: String,
    val encrypted: Boolean,
)
