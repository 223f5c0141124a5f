/*
 * Builds "device" password steps from the policy's password section for the version-aware API,
 * covering a reduced field set. It leaves out validity, lock screen message and pelleTia.
 */
package pl.solberia.mimetec.domain.policy.apply.password.provider

import app.password.VersionAwarePasswordPolicyApi
import app.policy.PolicyDto
import app.policy6.PolicyStep

class ReducedPasswordPolicyProvider(api: VersionAwarePasswordPolicyApi) : PasswordPolicyProvider(api) {
    override fun getDeviceType() = "device"

    override fun getPolicies(policyData: PolicyDto): List<PolicyStep> {

        // Every builder here can return null, so a password section with all fields null gives an
        // empty list, just as a missing section does.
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
                buildFingerprintItem(password.fingerprint),
                buildIrisItem(password.iris),
                buildFaceIdItem(password.faceId)
            )
        } ?: emptyList()
    }
}
