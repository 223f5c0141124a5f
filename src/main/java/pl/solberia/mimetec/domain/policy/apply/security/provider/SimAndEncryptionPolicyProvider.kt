package pl.solberia.mimetec.domain.policy.apply.security.provider

import app.policy.PolicyDto
import app.policy6.PolicyStep
import app.security.policy.SecurityPolicyApi

class SimAndEncryptionPolicyProvider(
    policyApi: SecurityPolicyApi
) : SecurityPolicyProvider(policyApi) {
    /**
     * Without a security section there are no steps. Otherwise each option that is set gives one
     * step, in the listed order, and listOfNotNull removes nulls.
     */
    override fun getPolicies(policyData: PolicyDto): List<PolicyStep> {
        return policyData.security?.run {
            listOfNotNull(
                allowScreenshots.toScreenshotsStep(),
                allowDevelopmentOptions?.let {
                    PolicyStep(name = "allowDevelopmentOptions", policyTask = it.allowDevelopmentOptions())
                },
                allowUsbDebug.toUsbDebugStep(),
                allowUserDeactivateMdmAgent.toMdmAgentDeactivationStep(),
                allowFirmwareRecovery?.let {
                    PolicyStep(name = "allowFirmwareRecovery", policyTask = it.allowFirmwareRecovery())
                },
                allowClearAppData.toClearAppDataStep(),
                allowDualSim?.let {
                    PolicyStep(name = "allowDualSim", policyTask = it.allowDualSim())
                },
                autoConnectTimeInMillis.toAutoConnectTimeStep(),
                timeToLockInMillis.toTimeToLockStep(),
                forceDeviceEncryption?.let {
                    PolicyStep(name = "forceDeviceEncryption", policyTask = it.forceDeviceEncryption())
                },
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
                }
            )
        } ?: emptyList()
    }
}
