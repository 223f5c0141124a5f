/*
 * Passes each PasswordPolicyApi call, with its argument untouched, to a single
 * DeviceOwnerPasswordPolicyApi and adds no result of its own. It behaves the same as
 * PasswordPolicyDelegate call for call, and neither keeps any state, so changes to device-owner
 * behaviour show up here without edits.
 */
package app.password

import app.policy.PelleTiaPolicyDto

class PasswordPolicyForwarder(
    private val deviceOwnerPasswordPolicyApi: DeviceOwnerPasswordPolicyApi
) : PasswordPolicyApi {

    override fun setMinPasswordLength(minLength: Int) {
        deviceOwnerPasswordPolicyApi.setMinPasswordLength(minLength)
    }

    override fun setMinPasswordLetters(minLetters: Int) {
        deviceOwnerPasswordPolicyApi.setMinPasswordLetters(minLetters)
    }

    override fun setPasswordType(type: Int) {
        // type must be a valid PasswordQuality ordinal: 0 maps to the first entry, while a
        // negative value throws downstream.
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
        // The calling thread waits here until the device-owner path finishes the PelleTia
        // completable.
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
        // Sets lock screen info downstream rather than a password rule, and null is forwarded
        // unchanged.
        deviceOwnerPasswordPolicyApi.setPasswordPattern(pattern)
    }

    override fun setPasswordExpirationDays(days: Int) {
        // For 7 days the device-owner path sends 604,800,000 ms, and the Long product keeps large
        // day counts from overflowing Int.
        deviceOwnerPasswordPolicyApi.setPasswordExpirationDays(days)
    }
}
