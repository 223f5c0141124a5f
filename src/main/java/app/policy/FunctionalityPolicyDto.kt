/*
 * Collects device functionality settings in one flat, immutable value. Every field is nullable, so
 * any single setting can be left unset. Most fields are Boolean flags; the rest are strings, an
 * Int, a package list and three nested policy objects.
 */
package app.policy

/**
 * allowedInputMethods and allowedAccessibilityServices share the SpecialTypePolicyDto type.
 * alwaysOnVpn nests an AlwaysOnVpnPolicyDto, whose own fields are all required once it is present.
 */
data class FunctionalityPolicyDto(
    val allowConfigureMobileNetworks: Boolean?,
    val allowTetheringHotspotConfiguration: Boolean?,
    val allowUserConfiguredVpn: Boolean?,
    val allowUsbOtg: Boolean?,
    val allowRoamingMobileData: Boolean?,
    val allowSmsMessages: Boolean?,
    val allowUsbFileTransfer: Boolean?,
    val setTimeAutomatically: Boolean?,
    val allowUseBluetooth: Boolean?,
    val allowedInputMethods: SpecialTypePolicyDto?,
    val allowedAccessibilityServices: SpecialTypePolicyDto?,
    val defaultLauncher: String?,
    val allowDateTimeChange: Boolean?,
    val allowAddWifiConnections: Boolean?,
    val wifiSleepSetting: String?,
    val setAutomaticTimezone: Boolean?,
    val allowOutgoingCalls: Boolean?,
    val allowWallpaperChange: Boolean?,
    val wifiDeviceOwnerConfigsLockdown: Boolean?,
    val allowAirplaneMode: Boolean?,
    val allowCamera: Boolean?,
    val allowMicrophone: Boolean?,
    val allowAllInputMethods: Boolean?,
    val allowBluetoothSharing: Boolean?,
    val allowCellBroadcasts: Boolean?,
    val allowPrivateDnsConfiguration: Boolean?,
    val allowContentCapture: Boolean?,
    val allowContentSuggestions: Boolean?,
    val managedProfileMaximumTimeOff: Int?,
    val meteredDataDisabledPackages: List<String>?,
    val alwaysOnVpn: AlwaysOnVpnPolicyDto?,
    val allowGoogleBackup: Boolean?,
)
