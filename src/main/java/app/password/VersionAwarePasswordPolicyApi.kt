package app.password

import app.policy.PelleTiaPolicyDto
import app.services.VersionApi
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.api.KeyguardPolicyApi.KeyguardFeature

/**
 * Uses AdminApi through D() and Q() rather than the x() and s() of AndroidPasswordPolicyApi. Lost
 * mode, pattern and expiration calls have no effect.
 */
class VersionAwarePasswordPolicyApi(
    private val versionApi: VersionApi,
    private val adminApi: AdminApi
) : PasswordPolicyApi {

    override fun setMinPasswordLength(minLength: Int) {
        adminApi.D().p(minLength)
    }

    override fun setMinPasswordLetters(minLetters: Int) {
        adminApi.D().j(minLetters)
    }

    override fun setMinPasswordNonLetters(minNonLetters: Int) {
        // Applied unless versionApi.supportsReducedPasswordPolicy() holds. In that case it is applied only when adminApi.y()
        // also holds; otherwise the value is dropped without error.
        if (!versionApi.supportsReducedPasswordPolicy() || adminApi.y()) {
            adminApi.D().l(minNonLetters)
        }
    }

    override fun setIrisUnlockEnabled(enabled: Boolean) {
        adminApi.Q().a(KeyguardFeature.IRIS_UNLOCK, enabled)
    }

    override fun setMaxFailedAttempts(maxAttempts: Int) {
        adminApi.D().c(maxAttempts)
    }

    override fun setFaceUnlockEnabled(enabled: Boolean) {
        adminApi.Q().a(KeyguardFeature.FACE_UNLOCK, enabled)
    }

    override fun setMinPasswordSymbols(minSymbols: Int) {
        adminApi.D().o(minSymbols)
    }

    override fun setFingerprintUnlockEnabled(enabled: Boolean) {
        adminApi.Q().a(KeyguardFeature.FINGERPRINT_UNLOCK, enabled)
    }

    override fun enablePelleTia(policy: PelleTiaPolicyDto?) {
        // ignore lost mode policy
    }

    override fun setMinPasswordUpperCase(minUpperCase: Int) {
        adminApi.D().g(minUpperCase)
    }

    override fun setMinPasswordLowerCase(minLowerCase: Int) {
        adminApi.D().i(minLowerCase)
    }

    override fun setMinPasswordNumeric(minNumeric: Int) {
        adminApi.D().k(minNumeric)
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
