/*
 * Produces the widest set of steps from a policy's functionality section, spanning connectivity,
 * Wi-Fi, calls and messaging, USB, time, input, accessibility, launcher, metered data, VPN,
 * wallpaper and backup. Most entries follow one pattern: a set field becomes a named step whose
 * action gets this provider and the value, while a null field yields null, which listOfNotNull
 * discards. Three steps are added unconditionally, so they appear in every non-empty result even
 * when their inputs are null. The list keeps the written order, with the combined date/time step
 * placed after the two time settings it reads.
 */
package pl.solberia.mimetec.domain.policy.apply.functionality.provider

import app.policy.PolicyDto
import app.restriction.policy.DeviceOwnerFunctionalityPolicy
import app.policy6.PolicyStep

class FullFunctionalityPolicyProvider(
    devicePolicy: DeviceOwnerFunctionalityPolicy
) : FunctionalityPolicyProvider(devicePolicy) {

    override fun getPolicies(policyData: PolicyDto): List<PolicyStep> {
        // Without a functionality section the result is an empty list, so the unconditional steps
        // below are not added either.
        val functionality = policyData.functionality ?: return emptyList()

        return listOfNotNull(
            buildAllowUseBluetooth(functionality.allowUseBluetooth),
            buildAllowBluetoothSharing(functionality.allowBluetoothSharing),
            buildAllowCamera(functionality.allowCamera),
            functionality.allowMicrophone?.let {
                PolicyStep("allowMicrophone", AllowMicrophoneAction(this, it))
            },
            buildAllowConfigureMobileNetworks(functionality.allowConfigureMobileNetworks),
            buildAllowRoamingMobileData(functionality.allowRoamingMobileData),
            buildAllowTetheringHotspotConfiguration(functionality.allowTetheringHotspotConfiguration),
            functionality.allowAddWifiConnections?.let {
                PolicyStep("allowAddWifiConnections", AllowAddWifiConnectionsAction(this, it))
            },
            functionality.wifiSleepSetting?.let {
                PolicyStep("wifiSleepSetting", WifiSleepSettingAction(this, it))
            },
            functionality.wifiDeviceOwnerConfigsLockdown?.let {
                PolicyStep(
                    "wifiDeviceOwnerConfigsLockdown",
                    WifiDeviceOwnerConfigsLockdownAction(this, it)
                )
            },
            functionality.allowAirplaneMode?.let {
                PolicyStep("allowAirplaneMode", AllowAirplaneModeAction(this, it))
            },
            functionality.allowUserConfiguredVpn?.let {
                PolicyStep("allowUserConfiguredVpn", AllowUserConfiguredVpnAction(this, it))
            },
            functionality.allowOutgoingCalls?.let {
                PolicyStep("allowOutgoingCalls", AllowOutgoingCallsAction(this, it))
            },
            functionality.allowSmsMessages?.let {
                PolicyStep("allowSmsMessages", AllowSmsMessagesAction(this, it))
            },
            functionality.allowUsbFileTransfer?.let {
                PolicyStep("allowUsbFileTransfer", AllowUsbFileTransferAction(this, it))
            },
            buildAllowUsbOtg(functionality.allowUsbOtg),
            functionality.setTimeAutomatically?.let {
                PolicyStep("setTimeAutomatically", SetTimeAutomaticallyAction(this, it))
            },
            functionality.setAutomaticTimezone?.let {
                PolicyStep("allowAutomaticTimezone", SetAutomaticTimezoneAction(this, it))
            },
            PolicyStep(
                "allowDateTimeChange",
                DateTimeChangeAction(
                    this,
                    functionality.setTimeAutomatically,
                    functionality.setAutomaticTimezone
                )
            ),
            functionality.allowedInputMethods?.let {
                PolicyStep("allowedInputMethods", AllowedInputMethodsAction(this, it))
            },
            functionality.allowedAccessibilityServices?.let {
                PolicyStep("allowedAccessibilityServices", AllowedAccessibilityServicesAction(this, it))
            },
            PolicyStep("defaultLauncher", DefaultLauncherAction(this, functionality.defaultLauncher)),
            functionality.meteredDataDisabledPackages?.let {
                PolicyStep("meteredDataDisabledPackages", MeteredDataDisabledPackagesAction(this, it))
            },
            PolicyStep("alwaysOnVpn", AlwaysOnVpnAction(this, functionality.alwaysOnVpn)),
            buildAllowWallpaperChange(functionality.allowWallpaperChange),
            functionality.allowGoogleBackup?.let {
                PolicyStep("allowGoogleBackup", AllowGoogleBackupAction(this, it))
            }
        )
    }
}
