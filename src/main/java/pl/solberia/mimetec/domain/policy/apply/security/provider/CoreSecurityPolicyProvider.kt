/*
 * Builds a short list of baseline security steps from the security section of a policy. Every
 * entry comes from an inherited helper except forceDeviceEncryption. Null entries are dropped, and
 * a missing security section gives an empty list.
 */
package pl.solberia.mimetec.domain.policy.apply.security.provider

import app.policy.PolicyDto
import app.policy6.PolicyStep
import app.security.policy.SecurityPolicyApi

class CoreSecurityPolicyProvider(
    policyApi: SecurityPolicyApi
) : SecurityPolicyProvider(policyApi) {

    override fun getPolicies(policyData: PolicyDto): List<PolicyStep> {
        return policyData.security?.run {
            listOfNotNull(
                userDeactivateMdmAgentPolicy(allowUserDeactivateMdmAgent),
                clearAppDataPolicy(allowClearAppData),
                autoConnectPolicy(autoConnectTimeInMillis),
                forceDeviceEncryption?.let {
                    // The step is present only when forceDeviceEncryption is non-null. this@ is
                    // needed because inside run the plain this is the security object.
                    PolicyStep("forceDeviceEncryption", ForceDeviceEncryptionAction(this@CoreSecurityPolicyProvider, it))
                },
                smartLockBluetoothPolicy(allowSmartLockBluetooth),
                smartLockNfcPolicy(allowSmartLockNfc),
                smartLockPlacesPolicy(allowSmartLockPlaces),
                smartLockFacePolicy(allowSmartLockFace),
                smartLockOnBodyPolicy(allowSmartLockOnBody),
                smartLockVoicePolicy(allowSmartLockVoice)
            )
        } ?: emptyList()
    }
}
