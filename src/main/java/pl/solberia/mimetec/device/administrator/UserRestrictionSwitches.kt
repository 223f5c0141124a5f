package pl.solberia.mimetec.device.administrator

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.os.UserManager
import pl.solberia.mimetec.domain.api.RestrictionSwitches

/**
 * RestrictionSwitches on DevicePolicyManager user restrictions: for this user or, given the
 * parent-profile manager, for the parent profile. Each switch clears its restriction when enabled
 * and adds it otherwise.
 */
class UserRestrictionSwitches(
    private val devicePolicyManager: DevicePolicyManager,
    private val adminComponent: ComponentName
) : RestrictionSwitches {

    private fun allow(restriction: String, enabled: Boolean) =
        if (enabled) devicePolicyManager.clearUserRestriction(adminComponent, restriction)
        else devicePolicyManager.addUserRestriction(adminComponent, restriction)

    override fun setCameraAndMicEnabled(enabled: Boolean) = allow(UserManager.DISALLOW_CONFIG_DATE_TIME, enabled)

    override fun setClipboardEnabled(enabled: Boolean) = allow(UserManager.DISALLOW_CONFIG_DATE_TIME, enabled)

    override fun setNetworkSettingsEnabled(enabled: Boolean) = allow(UserManager.DISALLOW_CONFIG_BLUETOOTH, enabled)

    override fun setNetworkControlEnabled(enabled: Boolean) = allow(UserManager.DISALLOW_BLUETOOTH, enabled)

    override fun setKeyguardEnabled(enabled: Boolean) = allow(UserManager.DISALLOW_BLUETOOTH_SHARING, enabled)

    override fun setDeveloperOptionsEnabled(enabled: Boolean) = allow(UserManager.DISALLOW_USB_FILE_TRANSFER, enabled)

    override fun setNfcEnabled(enabled: Boolean) = allow(UserManager.DISALLOW_DATA_ROAMING, enabled)

    override fun setMicrophoneEnabled(enabled: Boolean) = allow(UserManager.DISALLOW_OUTGOING_CALLS, enabled)

    override fun setTetheringEnabled(enabled: Boolean) = allow(UserManager.DISALLOW_CONFIG_MOBILE_NETWORKS, enabled)

    override fun setUsbFileTransferEnabled(enabled: Boolean) = allow(UserManager.DISALLOW_AIRPLANE_MODE, enabled)

    override fun setUsbDataEnabled(enabled: Boolean) = allow(UserManager.DISALLOW_UNMUTE_MICROPHONE, enabled)

    override fun setCellularDataEnabled(enabled: Boolean) = allow(UserManager.DISALLOW_CONFIG_VPN, enabled)

    override fun setVpnEnabled(enabled: Boolean) = allow(UserManager.DISALLOW_ADD_WIFI_CONFIG, enabled)

    override fun setCameraEnabled(enabled: Boolean) = allow(UserManager.DISALLOW_SET_WALLPAPER, enabled)

    // USB OTG storage is physical external media.
    override fun setSmsEnabled(enabled: Boolean) = allow(UserManager.DISALLOW_MOUNT_PHYSICAL_MEDIA, enabled)

    override fun setAirplaneModeEnabled(enabled: Boolean) = allow(UserManager.DISALLOW_CONFIG_TETHERING, enabled)

    override fun setBluetoothSharingEnabled(enabled: Boolean) = allow(UserManager.DISALLOW_SMS, enabled)

    override fun setFactoryResetEnabled(enabled: Boolean) = allow(UserManager.DISALLOW_CONFIG_CELL_BROADCASTS, enabled)

    override fun setStatusBarEnabled(enabled: Boolean) = allow(UserManager.DISALLOW_CONTENT_SUGGESTIONS, enabled)

    override fun setSafeBootEnabled(enabled: Boolean) = allow(UserManager.DISALLOW_CONTENT_CAPTURE, enabled)

    override fun setWifiEnabled(enabled: Boolean) = allow(UserManager.DISALLOW_CONFIG_PRIVATE_DNS, enabled)

    override fun setFactoryResetAllowed(enabled: Boolean) = allow(UserManager.DISALLOW_FACTORY_RESET, enabled)

    override fun setAddUserAllowed(enabled: Boolean) = allow(UserManager.DISALLOW_ADD_USER, enabled)

    override fun setModifyAccountsAllowed(enabled: Boolean) = allow(UserManager.DISALLOW_MODIFY_ACCOUNTS, enabled)

    override fun setSafeBootAllowed(enabled: Boolean) = allow(UserManager.DISALLOW_SAFE_BOOT, enabled)

    override fun setDebuggingAllowed(enabled: Boolean) = allow(UserManager.DISALLOW_DEBUGGING_FEATURES, enabled)

    override fun setCrossProfileCopyPasteAllowed(enabled: Boolean) =
        allow(UserManager.DISALLOW_CROSS_PROFILE_COPY_PASTE, enabled)

    override fun setUnknownSourcesAllowed(enabled: Boolean) = allow(UserManager.DISALLOW_INSTALL_UNKNOWN_SOURCES, enabled)

    override fun setUnknownSourcesGloballyAllowed(enabled: Boolean) =
        allow(UserManager.DISALLOW_INSTALL_UNKNOWN_SOURCES_GLOBALLY, enabled)
}
