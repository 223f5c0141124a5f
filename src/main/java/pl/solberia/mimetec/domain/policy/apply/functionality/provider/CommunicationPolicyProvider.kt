/*
 * Builds the communication-related steps of a policy from its functionality section, covering
 * Bluetooth, mobile networks, roaming, tethering, calls, SMS and USB transfer. The steps come back
 * in the order written, and listOfNotNull drops every entry that evaluates to null.
 */
package pl.solberia.mimetec.domain.policy.apply.functionality.provider

import app.policy.PolicyDto
import app.restriction.policy.DeviceOwnerFunctionalityPolicy
import app.policy6.PolicyStep

class CommunicationPolicyProvider(
    devicePolicy: DeviceOwnerFunctionalityPolicy
) : FunctionalityPolicyProvider(devicePolicy) {

    override fun getPolicies(policyData: PolicyDto): List<PolicyStep> {
        // Missing functionality data means an empty list, not a failure.
        val functionality = policyData.functionality ?: return emptyList()

        return listOfNotNull(
            buildAllowUseBluetooth(functionality.allowUseBluetooth),
            buildAllowBluetoothSharing(functionality.allowBluetoothSharing),
            buildAllowConfigureMobileNetworks(functionality.allowConfigureMobileNetworks),
            buildAllowRoamingMobileData(functionality.allowRoamingMobileData),
            buildAllowTetheringHotspotConfiguration(functionality.allowTetheringHotspotConfiguration),
            functionality.allowOutgoingCalls?.let {
                PolicyStep("allowOutgoingCalls", AllowOutgoingCallsAction(this, it))
            },
            functionality.allowSmsMessages?.let {
                PolicyStep("allowSmsMessages", AllowSmsMessagesAction(this, it))
            },
            functionality.allowUsbFileTransfer?.let {
                PolicyStep("allowUsbFileTransfer", AllowUsbFileTransferAction(this, it))
            },
            buildAllowUsbOtg(functionality.allowUsbOtg)
        )
    }
}
