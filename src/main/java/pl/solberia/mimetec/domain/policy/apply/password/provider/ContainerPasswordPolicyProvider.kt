/*
 * Builds container password steps from the policy's containerPassword section, named with the
 * "container" prefix. Each builder returns null for a missing field, and listOfNotNull drops those
 * nulls. The steps keep the order written here. No lock screen message or pelleTia step is built,
 * so a section whose fields are all null gives an empty list.
 */
package pl.solberia.mimetec.domain.policy.apply.password.provider

import app.password.PasswordPolicyForwarder
import app.policy.PolicyDto
import app.policy6.PolicyStep

class ContainerPasswordPolicyProvider(api: PasswordPolicyForwarder) : PasswordPolicyProvider(api) {
    override fun getDeviceType() = "container"

    override fun getPolicies(policyData: PolicyDto): List<PolicyStep> {
        // Validity comes from the section's validity field, not validityInDays as in the device
        // providers.
        val validity = policyData.containerPassword?.validity
        // A missing containerPassword section short-circuits to an empty list.
        return policyData.containerPassword?.let { password ->
            listOfNotNull(
                buildPasswordTypeItem(password.type),
                buildLengthItem(password.length),
                buildNumericCharsItem(password.numericChars),
                buildSmallCharsItem(password.smallChars),
                buildLargeCharsItem(password.largeChars),
                buildSpecialCharsItem(password.specialChars),
                buildUnlockAttemptsItem(password.unlockAttempts),
                buildPasswordHistoryItem(password.savedPasswords),
                buildValidityInDaysItem(validity),
                buildFingerprintItem(password.fingerprint),
                buildIrisItem(password.iris),
                buildFaceIdItem(password.faceId),

                )
        } ?: emptyList()
    }
}
