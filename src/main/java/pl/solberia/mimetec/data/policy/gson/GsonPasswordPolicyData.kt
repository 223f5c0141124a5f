/*
 * Holds the password section of a policy as Gson reads it: the type, length, per-class character
 * counts, validity, saved-password and unlock-attempt counts, biometric flags, a nested object and
 * a lock screen message. Every field is nullable, so any key missing from the JSON leaves null.
 */
package pl.solberia.mimetec.data.policy.gson

import com.google.gson.annotations.SerializedName

class GsonPasswordPolicyData {
    @SerializedName(value = "policy_password_type")
    var type: String? = null

    @SerializedName(value ="policy_password_length")
    var length: Int? = null

    @SerializedName(value ="policy_password_force_complex")
    var forceComplexPin: Boolean? = null

    @SerializedName(value ="policy_password_large_chars")
    var largeChars: Int? = null

    @SerializedName(value = "policy_password_small_chars")
    var smallChars: Int? = null

    @SerializedName(value = "policy_password_numeric_chars")
    var numericChars: Int? = null

    @SerializedName(value = "policy_password_special_chars")
    var specialChars: Int? = null

    /**
     * This value is kept as a String rather than a number, so its format is left to the code that
     * reads it.
     */
    @SerializedName(value = "policy_password_validity")
    var validity: String? = null

    @SerializedName(value = "policy_password_saved_passwords")
    var savedPasswords: Int? = null

    @SerializedName(value = "policy_password_unlock_attempts")
    var unlockAttempts: Int? = null

    @SerializedName(value = "policy_password_faceid")
    var faceId: Boolean? = null

    @SerializedName(value = "policy_password_iris")
    var iris: Boolean? = null

    @SerializedName(value = "policy_password_fingerprint")
    var fingerprint: Boolean? = null

    /**
     * The JSON key policy_lost_mode differs from the field name, and a missing attempts key inside
     * the nested object leaves 0.
     */
    @SerializedName("policy_lost_mode")
    var pelleTia: GsonPelleTiaPolicyData? = null

    @SerializedName(value ="policy_lock_screen_message", alternate = ["lockScreenMessage"])
    var lockScreenMessage: String? = null

}
