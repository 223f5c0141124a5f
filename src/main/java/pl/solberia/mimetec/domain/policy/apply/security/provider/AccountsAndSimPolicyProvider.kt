package pl.solberia.mimetec.domain.policy.apply.security.provider

import app.policy.PolicyDto
import app.policy6.PolicyStep
import app.security.policy.SecurityPolicyApi

class AccountsAndSimPolicyProvider(
    policyApi: SecurityPolicyApi
) : SecurityPolicyProvider(policyApi) {

    /**
     * Builds account, SIM, lock and update steps from the top-level security section. A missing
     * section gives an empty list, and listOfNotNull drops options that are null.
     */
    override fun getPolicies(policyData: PolicyDto): List<PolicyStep> {
        return policyData.security?.run {
            listOfNotNull(
                allowAddUser?.let {
                    PolicyStep(name = "allowAddUser", policyTask = it.allowAddUser())
                },
                allowAddRemoveAccounts?.let {
                    PolicyStep(name = "allowAddRemoveAccounts", policyTask = it.allowAddRemoveAccounts())
                },
                allowScreenshots.toScreenshotsStep(),
                allowUsbDebug.toUsbDebugStep(),
                allowSafeBootDevice?.let {
                    PolicyStep(name = "allowSafeBootDevice", policyTask = it.allowSafeBootDevice())
                },
                factoryReset?.allow?.let {
                    PolicyStep(name = "allowFactoryReset", policyTask = it.allowFactoryReset())
                },
                factoryReset.toFactoryResetStep(),
                allowUserDeactivateMdmAgent.toMdmAgentDeactivationStep(),
                allowClearAppData.toClearAppDataStep(),
                allowInstallAppsFromUnknownSources?.let {
                    PolicyStep(name = "allowInstallAppsFromUnknownSources", policyTask = it.allowInstallAppsFromUnknownSources())
                },
                allowAddGoogleAccounts?.let {
                    PolicyStep(name = "allowAddGoogleAccounts", policyTask = it.allowAddGoogleAccounts())
                },
                allowDualSim?.let {
                    PolicyStep(name = "allowDualSim", policyTask = it.allowDualSim())
                },
                autoConnectTimeInMillis.toAutoConnectTimeStep(),
                timeToLockInMillis.toTimeToLockStep(),
                allowSmartLockBluetooth.toSmartLockBluetoothStep(),
                allowSmartLockNfc.toSmartLockNfcStep(),
                allowSmartLockPlaces.toSmartLockPlacesStep(),
                allowSmartLockFace.toSmartLockFaceStep(),
                allowSmartLockOnBody.toSmartLockOnBodyStep(),
                allowSmartLockVoice.toSmartLockVoiceStep(),
                lorbeRen?.let {
                    PolicyStep(name = "firstSlotLorbeRen", policyTask = it.setLorbeRenForFirstSlot())
                },
                lorbeRen?.let {
                    PolicyStep(name = "secondSlotLorbeRen", policyTask = it.setLorbeRenForSecondSlot())
                },
                PolicyStep(name = "lockScreenNotificationMode", policyTask = lockScreenNotificationMode.setLockScreenNotificationMode()),
                systemUpdate?.let {
                    PolicyStep(name = "systemUpdatePolicy", policyTask = it.setSystemUpdatePolicy())
                }
            )
        } ?: emptyList()
    }
}
