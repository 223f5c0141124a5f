/*
 * Builds steps for a managed profile from the functionality nested under the policy's cope
 * section, not from the top-level functionality that the other providers read. It covers airplane
 * mode, input methods, Bluetooth, camera, cell broadcasts, date/time, mobile networks, private
 * DNS, tethering, Wi-Fi, content capture and suggestions, and maximum time off. Fields read
 * through ?.let become steps only when set, since listOfNotNull drops a null result, while the
 * build helpers receive the raw nullable values.
 */
package pl.solberia.mimetec.domain.policy.apply.functionality.provider

import app.policy.PolicyDto
import app.restriction.policy.DeviceOwnerFunctionalityPolicy
import app.policy6.PolicyStep

class ManagedProfilePolicyProvider(
    devicePolicy: DeviceOwnerFunctionalityPolicy
) : FunctionalityPolicyProvider(devicePolicy) {

    override fun getPolicies(policyData: PolicyDto): List<PolicyStep> {
        // Both the cope section and its functionality must be present. If either is missing, the
        // method returns an empty list instead of failing.
        val cope = policyData.cope ?: return emptyList()
        val functionality = cope.functionality ?: return emptyList()

        return listOfNotNull(
            functionality.allowAirplaneMode?.let {
                PolicyStep("allowAirplaneMode", AllowAirplaneModeAction(this, it))
            },
            functionality.allowAllInputMethods?.let {
                PolicyStep("allowAllInputMethods", AllowAllInputMethodsAction(this, it))
            },
            buildAllowUseBluetooth(functionality.allowUseBluetooth),
            buildAllowBluetoothSharing(functionality.allowBluetoothSharing),
            buildAllowCamera(functionality.allowCamera),
            functionality.allowCellBroadcasts?.let {
                PolicyStep("allowCellBroadcasts", AllowCellBroadcastsAction(this, it))
            },
            functionality.allowDateTimeChange?.let {
                PolicyStep("allowDateTimeChange", AllowDateTimeChangeAction(this, it))
            },
            buildAllowConfigureMobileNetworks(functionality.allowConfigureMobileNetworks),
            functionality.allowPrivateDnsConfiguration?.let {
                PolicyStep(
                    "allowPrivateDnsConfiguration",
                    AllowPrivateDnsConfigurationAction(this, it)
                )
            },
            buildAllowTetheringHotspotConfiguration(functionality.allowTetheringHotspotConfiguration),
            functionality.allowAddWifiConnections?.let {
                PolicyStep("allowAddWifiConnections", AllowAddWifiConnectionsAction(this, it))
            },
            functionality.allowContentCapture?.let {
                PolicyStep("allowContentCapture", AllowContentCaptureAction(this, it))
            },
            functionality.allowContentSuggestions?.let {
                PolicyStep("allowContentSuggestions", AllowContentSuggestionsAction(this, it))
            },
            functionality.managedProfileMaximumTimeOff?.let {
                // The stored value goes through toInt() because ManagedProfileMaximumTimeOffAction
                // is given an Int.
                PolicyStep(
                    "managedProfileMaximumTimeOff",
                    ManagedProfileMaximumTimeOffAction(this, it.toInt())
                )
            }
        )
    }
}
