package pl.solberia.mimetec.domain.policy.apply.security.provider

import app.policy.PolicyDto
import app.policy6.PolicyStep
import app.security.policy.SecurityPolicyApi

class CoreSecurityPolicyProvider(
    policyApi: SecurityPolicyApi
) : SecurityPolicyProvider(policyApi) {

    override fun getPolicies(policyData: PolicyDto): List<PolicyStep> {
        // No security section means no steps at all.
        return policyData.security?.run {
            // listOfNotNull keeps the listed order and drops null entries, so an option that is
            // not set adds no step.
            listOfNotNull(
                allowUserDeactivateMdmAgent.toMdmAgentDeactivationStep(),
                allowClearAppData.toClearAppDataStep(),
                autoConnectTimeInMillis.toAutoConnectTimeStep(),
                forceDeviceEncryption?.let {
                    PolicyStep(name = "forceDeviceEncryption", policyTask = it.forceDeviceEncryption())
                },
                allowSmartLockBluetooth.toSmartLockBluetoothStep(),
                allowSmartLockNfc.toSmartLockNfcStep(),
                allowSmartLockPlaces.toSmartLockPlacesStep(),
                allowSmartLockFace.toSmartLockFaceStep(),
                allowSmartLockOnBody.toSmartLockOnBodyStep(),
                allowSmartLockVoice.toSmartLockVoiceStep()
            )
        } ?: emptyList()
    }
}
