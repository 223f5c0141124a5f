/*
 * Builds the ordered list of policy steps for the device-wide security section of a policy, with
 * one step for each setting that is present. getPolicies reads the security object's fields
 * without qualification because it runs inside that object. It wraps each non-null value in a
 * named PolicyStep, and that step's action is given this provider. The other steps come from
 * helpers inherited from SecurityPolicyProvider. listOfNotNull drops any entry that ends up null.
 */
package pl.solberia.mimetec.domain.policy.apply.security.provider

import app.policy.PolicyDto
import app.policy6.PolicyStep
import app.security.policy.SecurityPolicyApi

class AccountsAndSimPolicyProvider(
    policyApi: SecurityPolicyApi
) : SecurityPolicyProvider(policyApi) {

    /**
     * Returns an empty list only when security is null, since listOfNotNull itself never yields
     * null. Otherwise the steps keep the argument order below, so moving an argument moves its
     * step in the result.
     */
    override fun getPolicies(policyData: PolicyDto): List<PolicyStep> {
        return policyData.security?.run {
            listOfNotNull(
                allowAddUser?.let {
                    // The label this@AccountsAndSimPolicyProvider is required because inside run
                    // and let the plain this is the security object, while each action needs the
                    // provider.
                    PolicyStep("allowAddUser", AllowAddUserAction(this@AccountsAndSimPolicyProvider, it))
                },
                allowAddRemoveAccounts?.let {
                    PolicyStep("allowAddRemoveAccounts", AllowAddRemoveAccountsAction(this@AccountsAndSimPolicyProvider, it))
                },
                screenshotsPolicy(allowScreenshots),
                usbDebugPolicy(allowUsbDebug),
                allowSafeBootDevice?.let {
                    PolicyStep("allowSafeBootDevice", AllowSafeBootDeviceAction(this@AccountsAndSimPolicyProvider, it))
                },
                factoryReset?.allow?.let {
                    // Only the allow flag of factoryReset drives this step, and no step is made if
                    // factoryReset or allow is null. The whole factoryReset object is still handed
                    // to factoryResetProtectionPolicy on the next argument.
                    PolicyStep("allowFactoryReset", AllowFactoryResetAction(this@AccountsAndSimPolicyProvider, it))
                },
                factoryResetProtectionPolicy(factoryReset),
                userDeactivateMdmAgentPolicy(allowUserDeactivateMdmAgent),
                clearAppDataPolicy(allowClearAppData),
                allowInstallAppsFromUnknownSources?.let {
                    PolicyStep("allowInstallAppsFromUnknownSources", AllowInstallAppsFromUnknownSourcesAction(this@AccountsAndSimPolicyProvider, it))
                },
                allowAddGoogleAccounts?.let {
                    PolicyStep("allowAddGoogleAccounts", AllowAddGoogleAccountsAction(this@AccountsAndSimPolicyProvider, it))
                },
                allowDualSim?.let {
                    PolicyStep("allowDualSim", AllowDualSimAction(this@AccountsAndSimPolicyProvider, it))
                },
                autoConnectPolicy(autoConnectTimeInMillis),
                maxTimeToLockPolicy(timeToLockInMillis),
                smartLockBluetoothPolicy(allowSmartLockBluetooth),
                smartLockNfcPolicy(allowSmartLockNfc),
                smartLockPlacesPolicy(allowSmartLockPlaces),
                smartLockFacePolicy(allowSmartLockFace),
                smartLockOnBodyPolicy(allowSmartLockOnBody),
                smartLockVoicePolicy(allowSmartLockVoice),
                lorbeRen?.let {
                    // One lorbeRen value produces two steps, one per SIM slot, so either both
                    // appear or neither does.
                    PolicyStep("firstSlotLorbeRen", SetLorbeRenForFirstSlotAction(this@AccountsAndSimPolicyProvider, it))
                },
                lorbeRen?.let {
                    PolicyStep("secondSlotLorbeRen", SetLorbeRenForSecondSlotAction(this@AccountsAndSimPolicyProvider, it))
                },
                PolicyStep("lockScreenNotificationMode", SetLockScreenNotificationModeAction(this@AccountsAndSimPolicyProvider, lockScreenNotificationMode)),
                systemUpdate?.let {
                    PolicyStep("systemUpdatePolicy", SetSystemUpdatePolicyAction(this@AccountsAndSimPolicyProvider, it))
                }
            )
        } ?: emptyList()
    }
}
