package app.password

import app.policy.PelleTiaPolicyDto
import app.services.VersionApi
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.api.PasswordQuality
import pl.solberia.mimetec.domain.api.KeyguardPolicyApi.KeyguardFeature

/**
 * Uses the parent profile's password and keyguard APIs rather than the device's ones of AndroidPasswordPolicyApi. Lost
 * mode, pattern and expiration calls have no effect.
 */
class VersionAwarePasswordPolicyApi(
    private val versionApi: VersionApi,
    private val adminApi: AdminApi
) : PasswordPolicyApi {

    override fun setPasswordType(type: Int) {
        adminApi.parentProfilePasswordApi.setQuality(PasswordQuality.entries[type])
    }

    override fun setPasswordHistory(savedPasswords: Int) {
        adminApi.parentProfilePasswordApi.setHistoryLength(savedPasswords)
    }

    override fun setMinPasswordLength(minLength: Int) {
        adminApi.parentProfilePasswordApi.setMinLength(minLength)
    }

    override fun setMinPasswordLetters(minLetters: Int) {
        adminApi.parentProfilePasswordApi.setMinLetters(minLetters)
    }

    override fun setMinPasswordNonLetters(minNonLetters: Int) {
        // Applied unless versionApi.supportsReducedPasswordPolicy() holds. In that case it is applied only on an organization-owned
        // device with a managed profile; otherwise the value is dropped without error.
        if (!versionApi.supportsReducedPasswordPolicy() || adminApi.isOrganizationOwnedWithManagedProfile()) {
            adminApi.parentProfilePasswordApi.setMinNonLetter(minNonLetters)
        }
    }

    override fun setIrisUnlockEnabled(enabled: Boolean) {
        adminApi.parentProfileKeyguardPolicyApi.setKeyguardFeature(KeyguardFeature.IRIS_UNLOCK, enabled)
    }

    override fun setMaxFailedAttempts(maxAttempts: Int) {
        adminApi.parentProfilePasswordApi.setMaxAttempts(maxAttempts)
    }

    override fun setFaceUnlockEnabled(enabled: Boolean) {
        adminApi.parentProfileKeyguardPolicyApi.setKeyguardFeature(KeyguardFeature.FACE_UNLOCK, enabled)
    }

    override fun setMinPasswordSymbols(minSymbols: Int) {
        adminApi.parentProfilePasswordApi.setMinSymbols(minSymbols)
    }

    override fun setFingerprintUnlockEnabled(enabled: Boolean) {
        adminApi.parentProfileKeyguardPolicyApi.setKeyguardFeature(KeyguardFeature.FINGERPRINT_UNLOCK, enabled)
    }

    override fun enablePelleTia(policy: PelleTiaPolicyDto?) {
        // ignore lost mode policy
    }

    override fun setMinPasswordUpperCase(minUpperCase: Int) {
        adminApi.parentProfilePasswordApi.setMinUpperCase(minUpperCase)
    }

    override fun setMinPasswordLowerCase(minLowerCase: Int) {
        adminApi.parentProfilePasswordApi.setMinLowerCase(minLowerCase)
    }

    override fun setMinPasswordNumeric(minNumeric: Int) {
        adminApi.parentProfilePasswordApi.setMinNumeric(minNumeric)
    }

    override fun setPasswordPattern(pattern: String?) {
        // ignore regexp policy
    }

    /**
     * Days are discarded, so this implementation never sets any expiration.
     */
    override fun setPasswordExpirationDays(days: Int) {
        // ignore password expiration policy
    }
}
