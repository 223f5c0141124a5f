/*
 * Applies password policy by passing each value straight to the AdminApi password policy or device
 * keyguard policy object, fetched fresh on every call. The class keeps no state between calls, so
 * the order of calls does not matter to this class. The PelleTia and pattern calls do nothing
 * here.
 */
package app.password

import app.policy.PelleTiaPolicyDto
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.api.PasswordQuality
import pl.solberia.mimetec.domain.api.KeyguardPolicyApi.KeyguardFeature

class AndroidPasswordPolicyApi(
    private val adminApi: AdminApi
) : PasswordPolicyApi {

    override fun setPasswordType(type: Int) {
        // type is an ordinal into PasswordQuality.entries, so 0 picks the first entry, and a value
        // outside 0 until entries.size throws IndexOutOfBoundsException before anything is set.
        adminApi.getPasswordPolicy().setQuality(PasswordQuality.entries[type])
    }

    override fun setPasswordHistory(savedPasswords: Int) {
        adminApi.getPasswordPolicy().setHistoryLength(savedPasswords)
    }

    override fun setMinPasswordLength(minLength: Int) {
        adminApi.getPasswordPolicy().setMinLength(minLength)
    }

    override fun setMinPasswordLetters(minLetters: Int) {
        adminApi.getPasswordPolicy().setMinLetters(minLetters)
    }

    override fun setMinPasswordNonLetters(minNonLetters: Int) {
        adminApi.getPasswordPolicy().setMinNonLetter(minNonLetters)
    }

    override fun setIrisUnlockEnabled(enabled: Boolean) {
        adminApi.getDeviceKeyguardPolicyApi().setKeyguardFeature(KeyguardFeature.IRIS_UNLOCK, enabled)
    }

    override fun setMaxFailedAttempts(maxAttempts: Int) {
        adminApi
            .getPasswordPolicy()
            .setMaxAttempts(maxAttempts)
    }

    override fun setFaceUnlockEnabled(enabled: Boolean) {
        adminApi.getDeviceKeyguardPolicyApi().setKeyguardFeature(KeyguardFeature.FACE_UNLOCK, enabled)
    }

    override fun setMinPasswordSymbols(minSymbols: Int) {
        adminApi.getPasswordPolicy().setMinSymbols(minSymbols)
    }

    override fun setFingerprintUnlockEnabled(enabled: Boolean) {
        adminApi.getDeviceKeyguardPolicyApi().setKeyguardFeature(KeyguardFeature.FINGERPRINT_UNLOCK, enabled)
    }

    override fun enablePelleTia(policy: PelleTiaPolicyDto?) {
        // ignore policy in AndroidAPI
    }

    override fun setMinPasswordUpperCase(minUpperCase: Int) {
        adminApi.getPasswordPolicy().setMinUpperCase(minUpperCase)
    }

    override fun setMinPasswordLowerCase(minLowerCase: Int) {
        adminApi.getPasswordPolicy().setMinLowerCase(minLowerCase)
    }

    override fun setMinPasswordNumeric(minNumeric: Int) {
        adminApi.getPasswordPolicy().setMinNumeric(minNumeric)
    }

    /**
     * The pattern is dropped because this class makes no call with it.
     */
    override fun setPasswordPattern(pattern: String?) {}

    override fun setPasswordExpirationDays(days: Int) {
        // Days become milliseconds at 86,400,000 per day, computed as Long: 30 days gives
        // 2,592,000,000, which would overflow Int, and 0 days passes 0.
        adminApi.getPasswordPolicy().setExpiration(days * 86400000L)
    }
}
