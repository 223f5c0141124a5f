/*
 * Applies password policy on devices reached through KnoxFacade. Quality, history, length,
 * character-count, attempt and expiration calls go to AndroidPasswordPolicyApi. The three
 * biometric calls and the pattern call go to Knox connection or application-control policies, and
 * each wraps the Knox result in require, so a false result throws IllegalArgumentException instead
 * of passing unnoticed. The PelleTia call runs the same blocking completable as
 * DeviceOwnerPasswordPolicyApi.
 */
package app.password

import app.knox.KnoxFacade
import app.policy.PelleTiaPolicyDto
import io.reactivex.rxjava3.core.Completable
import pl.solberia.mimetec.domain.pelletia.PelleTiaCompletableSupplier
import pl.solberia.mimetec.domain.pelletia.PasswordAttemptContext

class KnoxPasswordPolicyApi(
    private val androidPasswordPolicyApi: AndroidPasswordPolicyApi,
    private val handlePelleTiaPolicy: PasswordAttemptContext,
    private val knoxApi: KnoxFacade
) : PasswordPolicyApi {

    override fun setMinPasswordLength(minLength: Int) {
        androidPasswordPolicyApi.setMinPasswordLength(minLength)
    }

    override fun setMinPasswordLetters(minLetters: Int) {
        androidPasswordPolicyApi.setMinPasswordLetters(minLetters)
    }

    override fun setPasswordType(type: Int) {
        androidPasswordPolicyApi.setPasswordType(type)
    }

    override fun setPasswordHistory(savedPasswords: Int) {
        androidPasswordPolicyApi.setPasswordHistory(savedPasswords)
    }

    override fun setMinPasswordNonLetters(minNonLetters: Int) {
        androidPasswordPolicyApi.setMinPasswordNonLetters(minNonLetters)
    }

    override fun setIrisUnlockEnabled(enabled: Boolean) {
        // The enabled flag goes to setDataLimited on the connection policy, and a false return
        // throws.
        require(knoxApi.getConnectionPolicy().setDataLimited(enabled))
    }

    override fun setMaxFailedAttempts(maxAttempts: Int) {
        androidPasswordPolicyApi.setMaxFailedAttempts(maxAttempts)
    }

    override fun setFaceUnlockEnabled(enabled: Boolean) {
        // This feature check runs first, so when it returns false the method throws and
        // setMobileAllowed is never called.
        require(knoxApi.isFeatureEnabled(23))
        require(knoxApi.getConnectionPolicy().setMobileAllowed(enabled))
    }

    override fun setMinPasswordSymbols(minSymbols: Int) {
        androidPasswordPolicyApi.setMinPasswordSymbols(minSymbols)
    }

    override fun setFingerprintUnlockEnabled(enabled: Boolean) {
        require(knoxApi.getConnectionPolicy().setRoamingAllowed(enabled))
    }

    override fun enablePelleTia(policy: PelleTiaPolicyDto?) {
        // Blocks the caller until the supplier's completable finishes, and rethrows its error.
        Completable.defer(PelleTiaCompletableSupplier(policy, handlePelleTiaPolicy)).blockingAwait()
    }

    override fun setMinPasswordUpperCase(minUpperCase: Int) {
        androidPasswordPolicyApi.setMinPasswordUpperCase(minUpperCase)
    }

    override fun setMinPasswordLowerCase(minLowerCase: Int) {
        androidPasswordPolicyApi.setMinPasswordLowerCase(minLowerCase)
    }

    override fun setMinPasswordNumeric(minNumeric: Int) {
        androidPasswordPolicyApi.setMinPasswordNumeric(minNumeric)
    }

    override fun setPasswordPattern(pattern: String?) {
        // A null pattern is sent as an empty string, and a false return throws.
        require(knoxApi.getApplicationControl().setLockscreenText(pattern.orEmpty()))
    }

    override fun setPasswordExpirationDays(days: Int) {
        androidPasswordPolicyApi.setPasswordExpirationDays(days)
    }
}
