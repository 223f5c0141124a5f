/*
 * Yields just the lock screen message step, read from the policy's cope.password section.
 */
package pl.solberia.mimetec.domain.policy.apply.password.provider

import app.password.PasswordPolicyDelegate
import app.policy.PolicyDto
import app.policy6.PolicyStep

class LockScreenMessagePolicyProvider(api: PasswordPolicyDelegate) : PasswordPolicyProvider(api) {
    override fun getDeviceType() = "device"
    override fun getPolicies(policyData: PolicyDto): List<PolicyStep> {

        val lockScreenPolicy = policyData.cope?.password
        // When the cope password exists, exactly one step results, even if its lockScreenMessage
        // is null, because that builder never returns null.
        return if (lockScreenPolicy != null) {
            listOfNotNull(
                buildLockScreenMessageItem(lockScreenPolicy.lockScreenMessage)
            )
        } else {
            // A missing cope section or a missing password inside it gives no steps.
            emptyList()
        }
    }
}
