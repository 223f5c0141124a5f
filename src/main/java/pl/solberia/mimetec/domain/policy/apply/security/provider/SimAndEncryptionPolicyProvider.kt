/*
 * Builds the steps for screenshots, developer and USB debug options, firmware recovery, dual SIM,
 * encryption and smart lock from the security section of a policy. The method runs inside the
 * security object, wraps each non-null field in a named PolicyStep whose action receives this
 * provider, and adds the results of the inherited helpers. listOfNotNull removes absent entries,
 * and the list order follows the argument order.
 */
package pl.solberia.mimetec.domain.policy.apply.security.provider

import app.policy.PolicyDto
import app.policy6.PolicyStep
import app.security.policy.SecurityPolicyApi

class SimAndEncryptionPolicyProvider(
    policyApi: SecurityPolicyApi
) : SecurityPolicyProvider(policyApi) {
    /**
     * Returns an empty list when security is null, because only that case reaches the elvis
     * operator.
     */
    override fun getPolicies(policyData: PolicyDto): List<PolicyStep> {
        return policyData.security?.run {
            listOfNotNull(
                screenshotsPolicy(allowScreenshots),
                allowDevelopmentOptions?.let {
                    // The label this@SimAndEncryptionPolicyProvider is needed because inside run
                    // and let the plain this is the security object.
                    PolicyStep("allowDevelopmentOptions", AllowDevelopmentOptionsAction(this@SimAndEncryptionPolicyProvider, it))
                },
                usbDebugPolicy(allowUsbDebug),
                userDeactivateMdmAgentPolicy(allowUserDeactivateMdmAgent),
                allowFirmwareRecovery?.let {
                    PolicyStep("allowFirmwareRecovery", AllowFirmwareRecoveryAction(this@SimAndEncryptionPolicyProvider, it))
                },
                clearAppDataPolicy(allowClearAppData),
                allowDualSim?.let {
                    PolicyStep("allowDualSim", AllowDualSimAction(this@SimAndEncryptionPolicyProvider, it))
                },
                autoConnectPolicy(autoConnectTimeInMillis),
                maxTimeToLockPolicy(timeToLockInMillis),
                forceDeviceEncryption?.let {
                    PolicyStep("forceDeviceEncryption", ForceDeviceEncryptionAction(this@SimAndEncryptionPolicyProvider, it))
                },
                smartLockBluetoothPolicy(allowSmartLockBluetooth),
                smartLockNfcPolicy(allowSmartLockNfc),
                smartLockPlacesPolicy(allowSmartLockPlaces),
                smartLockFacePolicy(allowSmartLockFace),
                smartLockOnBodyPolicy(allowSmartLockOnBody),
                smartLockVoicePolicy(allowSmartLockVoice),
                lorbeRen?.let {
                    // A single lorbeRen value produces two steps, first slot then second slot, so
                    // either both are present or neither is.
                    PolicyStep("firstSlotLorbeRen", SetLorbeRenForFirstSlotAction(this@SimAndEncryptionPolicyProvider, it))
                },
                lorbeRen?.let {
                    PolicyStep("secondSlotLorbeRen", SetLorbeRenForSecondSlotAction(this@SimAndEncryptionPolicyProvider, it))
                }
            )
        } ?: emptyList()
    }
}
