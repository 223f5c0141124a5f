/*
 * Forwards every PasswordPolicyApi call unchanged to one DeviceOwnerPasswordPolicyApi, with no
 * checks or state of its own, so callers holding the interface get device-owner behaviour. Results
 * and exceptions come straight from that object: the quality ordinal can throw, the PelleTia call
 * blocks the caller, and the pattern becomes lock screen info.
 */
package app.password

import app.policy.PelleTiaPolicyDto

class PasswordPolicyDelegate(
    private val deviceOwnerPasswordPolicyApi: DeviceOwnerPasswordPolicyApi
) : PasswordPolicyApi {

    override fun setMinPasswordLength(minLength: Int) {
        deviceOwnerPasswordPolicyApi.setMinPasswordLength(minLength)
    }

    override fun setMinPasswordLetters(minLetters: Int) {
        deviceOwnerPasswordPolicyApi.setMinPasswordLetters(minLetters)
    }

    override fun setPasswordType(type: Int) {
        // An ordinal outside PasswordQuality.entries throws from the device-owner path before any
        // setting changes.
        deviceOwnerPasswordPolicyApi.setPasswordType(type)
    }

    override fun setPasswordHistory(savedPasswords: Int) {
        deviceOwnerPasswordPolicyApi.setPasswordHistory(savedPasswords)
    }

    override fun setMinPasswordNonLetters(minNonLetters: Int) {
        deviceOwnerPasswordPolicyApi.setMinPasswordNonLetters(minNonLetters)
    }

    override fun setIrisUnlockEnabled(enabled: Boolean) {
        deviceOwnerPasswordPolicyApi.setIrisUnlockEnabled(enabled)
    }

    override fun setMaxFailedAttempts(maxAttempts: Int) {
        deviceOwnerPasswordPolicyApi.setMaxFailedAttempts(maxAttempts)
    }

    override fun setFaceUnlockEnabled(enabled: Boolean) {
        deviceOwnerPasswordPolicyApi.setFaceUnlockEnabled(enabled)
    }

    override fun setMinPasswordSymbols(minSymbols: Int) {
        deviceOwnerPasswordPolicyApi.setMinPasswordSymbols(minSymbols)
    }

    override fun setFingerprintUnlockEnabled(enabled: Boolean) {
        deviceOwnerPasswordPolicyApi.setFingerprintUnlockEnabled(enabled)
    }

    override fun enablePelleTia(policy: PelleTiaPolicyDto?) {
        // Returns only after the device-owner call has awaited the PelleTia completable, and
        // rethrows its failure.
        deviceOwnerPasswordPolicyApi.enablePelleTia(policy)
    }

    override fun setMinPasswordUpperCase(minUpperCase: Int) {
        deviceOwnerPasswordPolicyApi.setMinPasswordUpperCase(minUpperCase)
    }

    override fun setMinPasswordLowerCase(minLowerCase: Int) {
        deviceOwnerPasswordPolicyApi.setMinPasswordLowerCase(minLowerCase)
    }

    override fun setMinPasswordNumeric(minNumeric: Int) {
        deviceOwnerPasswordPolicyApi.setMinPasswordNumeric(minNumeric)
    }

    override fun setPasswordPattern(pattern: String?) {
        // Null is passed on, and the device-owner path hands it to setLockScreenInfo as is.
        deviceOwnerPasswordPolicyApi.setPasswordPattern(pattern)
    }

    override fun setPasswordExpirationDays(days: Int) {
        // The value is passed as days, and the device-owner path turns it into milliseconds at
        // 86,400,000 per day.
        deviceOwnerPasswordPolicyApi.setPasswordExpirationDays(days)
    }
}
