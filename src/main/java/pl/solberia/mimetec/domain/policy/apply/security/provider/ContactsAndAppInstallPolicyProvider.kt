package pl.solberia.mimetec.domain.policy.apply.security.provider

import app.policy.PolicyDto
import app.policy6.PolicyStep
import app.security.policy.SecurityPolicyApi

class ContactsAndAppInstallPolicyProvider(
    policyApi: SecurityPolicyApi
) : SecurityPolicyProvider(policyApi) {

    /**
     * Builds cross-profile, contacts and install steps from the top-level security section.
     * Without that section the result is empty, and listOfNotNull drops options that are null.
     */
    override fun getPolicies(policyData: PolicyDto): List<PolicyStep> {
        return policyData.security?.run {
            listOfNotNull(
                allowScreenshots.toScreenshotsStep(),
                installationOfNonGooglePlayApplications?.let {
                    PolicyStep(name = "installationOfGooglePlayApplications", policyTask = it.installationOfNonGooglePlayApplications())
                },
                allowCopyTextBetweenDeviceAndContainer?.let {
                    PolicyStep(name = "allowCopyTextBetweenDeviceAndContainer", policyTask = it.allowCopyTextBetweenDeviceAndContainer())
                },
                allowCrossProfileContactsSearch?.let {
                    PolicyStep(name = "allowCrossProfileContactsSearch", policyTask = it.allowCrossProfileContactsSearch())
                },
                allowCrossProfileIdentifyCallerId?.let {
                    PolicyStep(name = "allowCrossProfileIdentifyCallerId", policyTask = it.allowCrossProfileIdentifyCallerId())
                },
                allowUserDeactivateMdmAgent.toMdmAgentDeactivationStep(),
                allowClearAppData.toClearAppDataStep(),
                allowAddGoogleAccounts?.let {
                    PolicyStep(name = "allowAddGoogleAccounts", policyTask = it.allowAddGoogleAccounts())
                },
                autoConnectTimeInMillis.toAutoConnectTimeStep(),
                timeToLockInMillis.toTimeToLockStep(),
                allowShareContactsViaBluetooth?.let {
                    PolicyStep(name = "allowShareContactsViaBluetooth", policyTask = it.allowShareContactsViaBluetooth())
                },
                allowSmartLockBluetooth.toSmartLockBluetoothStep(),
                allowSmartLockNfc.toSmartLockNfcStep(),
                allowSmartLockPlaces.toSmartLockPlacesStep(),
                allowSmartLockFace.toSmartLockFaceStep(),
                allowSmartLockOnBody.toSmartLockOnBodyStep(),
                allowSmartLockVoice.toSmartLockVoiceStep(),
                allowUsingSmartLock?.let {
                    PolicyStep(name = "allowUsingSmartLock", policyTask = it.allowUsingSmartLock())
                }
            )
        } ?: emptyList()
    }
}
