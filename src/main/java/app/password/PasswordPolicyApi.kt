package app.password

import app.policy.PelleTiaPolicyDto

/**
 * Set of methods for communication with OS API responsible for apply password policy.
 */
interface PasswordPolicyApi {
    /** Takes the PasswordQuality ordinal that the policy stores as the password type. */
    fun setPasswordType(type: Int)
    fun setPasswordHistory(savedPasswords: Int)
    fun setMinPasswordLength(minLength: Int)
    fun setMinPasswordLetters(minLetters: Int)
    fun setMinPasswordNonLetters(minNonLetters: Int)
    fun setIrisUnlockEnabled(enabled: Boolean)
    fun setMaxFailedAttempts(maxAttempts: Int)
    fun setFaceUnlockEnabled(enabled: Boolean)
    fun setMinPasswordSymbols(minSymbols: Int)
    fun setFingerprintUnlockEnabled(enabled: Boolean)
    /**
     * The policy is nullable, and some implementations ignore this call entirely, so callers
     * cannot rely on lost mode taking effect.
     */
    fun enablePelleTia(policy: PelleTiaPolicyDto?)
    fun setMinPasswordUpperCase(minUpperCase: Int)
    fun setMinPasswordLowerCase(minLowerCase: Int)
    fun setMinPasswordNumeric(minNumeric: Int)
    fun setPasswordPattern(pattern: String?)
    /**
     * Takes whole days; each implementation decides whether and how to convert them.
     */
    fun setPasswordExpirationDays(days: Int)
}
