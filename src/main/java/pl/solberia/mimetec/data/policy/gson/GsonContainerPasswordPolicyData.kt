/*
 * Gson target for the container password policy: biometric switches, per-character-class counts,
 * length, saved-password count, unlock attempts, type and validity. All properties are nullable,
 * so absent keys read as null and each caller must pick its own default. The fingerprint flag is
 * filled from either policy_container_password_fingerprint or policy_password_fingerprint, and the
 * later one in the JSON wins when both are present.
 */
package pl.solberia.mimetec.data.policy.gson

import com.google.gson.annotations.SerializedName

/**
 * This is a plain class, so equality is by reference, and type and validity stay raw strings for
 * the caller to interpret.
 */
class GsonContainerPasswordPolicyData(
    @SerializedName("policy_password_faceid")
    val faceId: Boolean?,

    @SerializedName(
        value = "policy_container_password_fingerprint",
        alternate = arrayOf("policy_password_fingerprint")
    )
    val fingerprint: Boolean?,

    @SerializedName("policy_container_password_force_complex")
    val forceComplexPin: Boolean?,

    @SerializedName("policy_password_iris")
    val iris: Boolean?,

    @SerializedName("policy_container_password_large_chars")
    val largeChars: Int?,

    @SerializedName("policy_container_password_length")
    val length: Int?,

    @SerializedName("policy_container_password_numeric_chars")
    val numericChars: Int?,

    @SerializedName("policy_container_password_saved_passwords")
    val savedPasswords: Int?,

    @SerializedName("policy_container_password_small_chars")
    val smallChars: Int?,

    @SerializedName("policy_container_password_special_chars")
    val specialChars: Int?,

    @SerializedName("policy_container_password_type")
    val type: String?,

    @SerializedName("policy_container_password_unlock_attempts")
    val unlockAttempts: Int?,

    @SerializedName("policy_container_password_validity")
    val validity: String?
)
