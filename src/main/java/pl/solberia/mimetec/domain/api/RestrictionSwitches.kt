package pl.solberia.mimetec.domain.api

/**
 * User restrictions in enabled form, as the functionality policies set them: true lifts the
 * restriction, false sets it. The functionality policy step that calls each one names what it
 * restricts (see FunctionalityPolicyProvider).
 */
interface RestrictionSwitches {
    /** allowDateTimeChange */
    fun setCameraAndMicEnabled(enabled: Boolean)
    /** allowDateTimeChange (managed profile) */
    fun setClipboardEnabled(enabled: Boolean)
    /** allowUseBluetooth: the settings part */
    fun setNetworkSettingsEnabled(enabled: Boolean)
    /** allowUseBluetooth: the use part */
    fun setNetworkControlEnabled(enabled: Boolean)
    /** allowBluetoothSharing */
    fun setKeyguardEnabled(enabled: Boolean)
    /** allowUsbFileTransfer */
    fun setDeveloperOptionsEnabled(enabled: Boolean)
    /** allowRoamingMobileData */
    fun setNfcEnabled(enabled: Boolean)
    /** allowOutgoingCalls */
    fun setMicrophoneEnabled(enabled: Boolean)
    /** allowConfigureMobileNetworks */
    fun setTetheringEnabled(enabled: Boolean)
    /** allowAirplaneMode */
    fun setUsbFileTransferEnabled(enabled: Boolean)
    /** allowMicrophone */
    fun setUsbDataEnabled(enabled: Boolean)
    /** allowUserConfiguredVpn */
    fun setCellularDataEnabled(enabled: Boolean)
    /** allowAddWifiConnections */
    fun setVpnEnabled(enabled: Boolean)
    /** allowWallpaperChange */
    fun setCameraEnabled(enabled: Boolean)
    /** allowUsbOtg */
    fun setSmsEnabled(enabled: Boolean)
    /** allowTetheringHotspotConfiguration */
    fun setAirplaneModeEnabled(enabled: Boolean)
    /** allowSmsMessages */
    fun setBluetoothSharingEnabled(enabled: Boolean)
    /** allowCellBroadcasts */
    fun setFactoryResetEnabled(enabled: Boolean)
    /** allowContentSuggestions */
    fun setStatusBarEnabled(enabled: Boolean)
    /** allowContentCapture */
    fun setSafeBootEnabled(enabled: Boolean)
    /** allowPrivateDnsConfiguration */
    fun setWifiEnabled(enabled: Boolean)

    // The restrictions that the security policies write (SecurityPolicyApi's implementations).
    fun setFactoryResetAllowed(enabled: Boolean)
    fun setAddUserAllowed(enabled: Boolean)
    fun setModifyAccountsAllowed(enabled: Boolean)
    fun setSafeBootAllowed(enabled: Boolean)
    fun setDebuggingAllowed(enabled: Boolean)
    fun setCrossProfileCopyPasteAllowed(enabled: Boolean)
    fun setUnknownSourcesAllowed(enabled: Boolean)
    /** Unknown sources on every profile of the device, over the profile's own restriction. */
    fun setUnknownSourcesGloballyAllowed(enabled: Boolean)
}
