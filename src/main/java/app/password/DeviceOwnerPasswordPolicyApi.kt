/*
 * Applies password policy for a device owner by reusing AndroidPasswordPolicyApi for every
 * numeric, quality, history, expiration and biometric setting. Only two calls work differently:
 * the PelleTia policy runs through a blocking completable, and the pattern is written as lock
 * screen info through AdminApi. The adminApi field therefore serves only the pattern call, and
 * handlePelleTiaPolicy serves only the PelleTia call.
 */
package app.password

import app.policy.PelleTiaPolicyDto
import io.reactivex.rxjava3.core.Completable
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.pelletia.PelleTiaCompletableSupplier
import pl.solberia.mimetec.domain.pelletia.PasswordAttemptContext

class DeviceOwnerPasswordPolicyApi(
    private val adminApi: AdminApi,
    private val handlePelleTiaPolicy: PasswordAttemptContext,
    private val androidPasswordPolicyApi: AndroidPasswordPolicyApi
) : PasswordPolicyApi {

    override fun setMinPasswordLength(minLength: Int) {
        androidPasswordPolicyApi.setMinPasswordLength(minLength)
    }

    override fun setMinPasswordLetters(minLetters: Int) {
        androidPasswordPolicyApi.setMinPasswordLetters(minLetters)
    }

    override fun setPasswordType(type: Int) {
        // The type ordinal is checked in AndroidPasswordPolicyApi, which throws for an index
        // outside PasswordQuality.entries.
        androidPasswordPolicyApi.setPasswordType(type)
    }

    override fun setPasswordHistory(savedPasswords: Int) {
        androidPasswordPolicyApi.setPasswordHistory(savedPasswords)
    }

    override fun setMinPasswordNonLetters(minNonLetters: Int) {
        androidPasswordPolicyApi.setMinPasswordNonLetters(minNonLetters)
    }

    override fun setIrisUnlockEnabled(enabled: Boolean) {
        androidPasswordPolicyApi.setIrisUnlockEnabled(enabled)
    }

    override fun setMaxFailedAttempts(maxAttempts: Int) {
        androidPasswordPolicyApi.setMaxFailedAttempts(maxAttempts)
    }

    override fun setFaceUnlockEnabled(enabled: Boolean) {
        androidPasswordPolicyApi.setFaceUnlockEnabled(enabled)
    }

    override fun setMinPasswordSymbols(minSymbols: Int) {
        androidPasswordPolicyApi.setMinPasswordSymbols(minSymbols)
    }

    override fun setFingerprintUnlockEnabled(enabled: Boolean) {
        androidPasswordPolicyApi.setFingerprintUnlockEnabled(enabled)
    }

    override fun enablePelleTia(policy: PelleTiaPolicyDto?) {
        // defer builds the Completable from the supplier only when blockingAwait subscribes.
        // blockingAwait holds the calling thread until the Completable completes and rethrows its
        // error. A null policy is passed on unchanged to the supplier.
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
        // The pattern string, null included, is handed to setLockScreenInfo as given, whereas
        // AndroidPasswordPolicyApi drops it.
        adminApi.setLockScreenInfo(pattern)
    }

    override fun setPasswordExpirationDays(days: Int) {
        androidPasswordPolicyApi.setPasswordExpirationDays(days)
    }
}
