package app.policy

/**
 * Every field is nullable, including the nested pelleTia, so each must be null-checked.
 */
data class PasswordPolicyDto(
    val type: Int?,
    val length: Int?,
    val numericChars: Int?,
    val smallChars: Int?,
    val largeChars: Int?,
    val specialChars: Int?,
    val unlockAttempts: Int?,
    val savedPasswords: Int?,
    val validityInDays: Int?,
    val fingerprint: Boolean?,
    val iris: Boolean?,
    val faceId: Boolean?,
    val lockScreenMessage: String?,
    val pelleTia: PelleTiaPolicyDto?,
)
