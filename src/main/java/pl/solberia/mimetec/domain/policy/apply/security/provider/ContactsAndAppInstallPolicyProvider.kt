/*
 * Builds the ordered steps for a profile covering contacts sharing, clipboard, app installation
 * and smart lock, taken from the security section of a policy. The method runs inside the security
 * object, turns each non-null setting into a named PolicyStep bound to this provider, and mixes in
 * the results of the inherited helper builders. Any absent setting is dropped by listOfNotNull.
 */
package pl.solberia.mimetec.domain.policy.apply.security.provider

import app.policy.PolicyDto
import app.policy6.PolicyStep
import app.security.policy.SecurityPolicyApi

class ContactsAndAppInstallPolicyProvider(
    policyApi: SecurityPolicyApi
) : SecurityPolicyProvider(policyApi) {

    /**
     * A null security section gives an empty list. Otherwise the order of steps follows the order
     * of the arguments.
     */
    override fun getPolicies(policyData: PolicyDto): List<PolicyStep> {
        return policyData.security?.run {
            listOfNotNull(
                screenshotsPolicy(allowScreenshots),
                installationOfNonGooglePlayApplications?.let {
                    // This action takes the value first and the provider second, which is the
                    // reverse of the argument order used by every other action in this list.
                    PolicyStep("installationOfGooglePlayApplications", InstallationOfNonGooglePlayApplicationsAction(it, this@ContactsAndAppInstallPolicyProvider))
                },
                allowCopyTextBetweenDeviceAndContainer?.let {
                    PolicyStep("allowCopyTextBetweenDeviceAndContainer", AllowCopyTextBetweenDeviceAndContainerAction(this@ContactsAndAppInstallPolicyProvider, it))
                },
                allowCrossProfileContactsSearch?.let {
                    PolicyStep("allowCrossProfileContactsSearch", AllowCrossProfileContactsSearchAction(this@ContactsAndAppInstallPolicyProvider, it))
                },
                allowCrossProfileIdentifyCallerId?.let {
                    PolicyStep("allowCrossProfileIdentifyCallerId", AllowCrossProfileIdentifyCallerIdAction(this@ContactsAndAppInstallPolicyProvider, it))
                },
                userDeactivateMdmAgentPolicy(allowUserDeactivateMdmAgent),
                clearAppDataPolicy(allowClearAppData),
                allowAddGoogleAccounts?.let {
                    PolicyStep("allowAddGoogleAccounts", AllowAddGoogleAccountsAction(this@ContactsAndAppInstallPolicyProvider, it))
                },
                autoConnectPolicy(autoConnectTimeInMillis),
                maxTimeToLockPolicy(timeToLockInMillis),
                allowShareContactsViaBluetooth?.let {
                    PolicyStep("allowShareContactsViaBluetooth", AllowShareContactsViaBluetoothAction(this@ContactsAndAppInstallPolicyProvider, it))
                },
                smartLockBluetoothPolicy(allowSmartLockBluetooth),
                smartLockNfcPolicy(allowSmartLockNfc),
                smartLockPlacesPolicy(allowSmartLockPlaces),
                smartLockFacePolicy(allowSmartLockFace),
                smartLockOnBodyPolicy(allowSmartLockOnBody),
                smartLockVoicePolicy(allowSmartLockVoice),
                allowUsingSmartLock?.let {
                    // allowUsingSmartLock is separate from the six smart lock helper calls above
                    // and adds its own step only when set.
                    PolicyStep("allowUsingSmartLock", AllowUsingSmartLockAction(this@ContactsAndAppInstallPolicyProvider, it))
                }
            )
        } ?: emptyList()
    }
}
