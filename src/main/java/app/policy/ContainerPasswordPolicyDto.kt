/*
 * Groups password and biometric settings for a container; all twelve fields are nullable Int or
 * Boolean values.
 */
package app.policy

data class ContainerPasswordPolicyDto(
    val type: Int?,
    val length: Int?,
    val numericChars: Int?,
    val smallChars: Int?,
    val largeChars: Int?,
    val specialChars: Int?,
    val unlockAttempts: Int?,
    val savedPasswords: Int?,
    val validity: Int?,
    val fingerprint: Boolean?,
    val iris: Boolean?,
    val faceId: Boolean?,
)
