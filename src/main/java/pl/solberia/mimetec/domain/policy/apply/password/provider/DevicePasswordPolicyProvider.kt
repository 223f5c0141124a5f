/*
 * Builds device password steps from the policy's password section for the device-owner API, named
 * with the "device" prefix. It covers the same fields, in the same order, as the full device
 * provider.
 */
package pl.solberia.mimetec.domain.policy.apply.password.provider

import app.password.DeviceOwnerPasswordPolicyApi
import app.policy.PolicyDto
import app.policy6.PolicyStep

class DevicePasswordPolicyProvider(api: DeviceOwnerPasswordPolicyApi) : PasswordPolicyProvider(api) {
    override fun getDeviceType() = "device"


    override fun getPolicies(policyData: PolicyDto): List<PolicyStep> {
        // Nullable fields are dropped by listOfNotNull. The lock screen message and pelleTia steps
        // are always present, so a non-null section gives at least two steps. A null section gives
        // none.
        return policyData.password?.let { password ->
            listOfNotNull(
                buildPasswordTypeItem(password.type),
                buildLengthItem(password.length),
                buildNumericCharsItem(password.numericChars),
                buildSmallCharsItem(password.smallChars),
                buildLargeCharsItem(password.largeChars),
                buildSpecialCharsItem(password.specialChars),
                buildUnlockAttemptsItem(password.unlockAttempts),
                buildPasswordHistoryItem(password.savedPasswords),
                buildValidityInDaysItem(password.validityInDays),
                buildFingerprintItem(password.fingerprint),
                buildIrisItem(password.iris),
                buildFaceIdItem(password.faceId),
                buildLockScreenMessageItem(password.lockScreenMessage),
                buildPelleTiaItem(password.pelleTia),
            )
        } ?: emptyList()
    }

}
