/*
 * Builds "device" password steps whose field set depends on what the version API reports. With
 * reduced password policy support, only unlock attempts and validity become steps. Otherwise the
 * full set of twelve field steps is built, without lock screen message or pelleTia. A missing
 * password section gives an empty list.
 */
package pl.solberia.mimetec.domain.policy.apply.password.provider

import app.password.AndroidPasswordPolicyApi
import app.policy.PolicyDto
import app.policy6.PolicyStep
import app.services.VersionApi

class VersionAwarePasswordPolicyProvider(
    api: AndroidPasswordPolicyApi,
    val versionApi: VersionApi,
) : PasswordPolicyProvider(api) {
    override fun getDeviceType() = "device"
    override fun getPolicies(policyData: PolicyDto): List<PolicyStep> {
        return policyData.password?.let { password ->
            val isReduced = versionApi.supportsReducedPasswordPolicy()
            val validityInDays = password.validityInDays
            val unlockAttempts = password.unlockAttempts
            // With the reduced policy only unlock attempts and validity are applied
            if (isReduced) {
                // Example: unlockAttempts = 5 and validityInDays = null give the single step
                // "deviceUnlockAttempts".
                listOfNotNull(
                    buildUnlockAttemptsItem(unlockAttempts),
                    buildValidityInDaysItem(validityInDays)
                )
            } else {
                // Both branches share the unlockAttempts and validityInDays values read above.
                // Unset fields are dropped by listOfNotNull.
                listOfNotNull(
                    buildPasswordTypeItem(password.type),
                    buildLengthItem(password.length),
                    buildNumericCharsItem(password.numericChars),
                    buildSmallCharsItem(password.smallChars),
                    buildLargeCharsItem(password.largeChars),
                    buildSpecialCharsItem(password.specialChars),
                    buildUnlockAttemptsItem(unlockAttempts),
                    buildPasswordHistoryItem(password.savedPasswords),
                    buildValidityInDaysItem(validityInDays),
                    buildFingerprintItem(password.fingerprint),
                    buildIrisItem(password.iris),
                    buildFaceIdItem(password.faceId),
                )
            }
        } ?: emptyList()

    }

}
