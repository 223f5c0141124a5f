package app.mtp.dto

/**
 * Whether a screen lock password was set at [time].
 */
data class PasswordMtpDto(
    val time: String,
    val isSet: Boolean,
)
