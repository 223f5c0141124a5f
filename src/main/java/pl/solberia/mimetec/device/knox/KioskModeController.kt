/*
 * Adapts a Knox KioskMode instance to the PhoneControl interface, with each method forwarding
 * straight to one KioskMode call. Entering and leaving kiosk mode both go through
 * buildKioskSetting. That method reads the Wi-Fi and copy-paste state from the FeatureToggles
 * policy each time it is called, so the setting reflects current policy. Edge-screen calls are
 * made only when SdkVersion reports at least 17.
 */
package pl.solberia.mimetec.device.knox

import app.knox.FeatureToggles
import app.knox.PhoneControl
import com.samsung.android.knox.kiosk.KioskMode
import com.samsung.android.knox.kiosk.KioskSetting

internal class KioskModeController(
    val kioskMode: KioskMode,
    val deviceRestrictionPolicy: FeatureToggles,
    val versionHelper: SdkVersion
) : PhoneControl {

    override fun setBlocked(blocked: Boolean) {
        // Below level 17, nothing is sent to KioskMode and the call returns without effect.
        if (versionHelper.isAtLeast(17))
            kioskMode.allowEdgeScreen(31, blocked)
    }

    /**
     * Leaving kiosk mode uses the relaxed setting (false), so most features are switched back on
     * in the setting passed to disableKioskMode.
     */
    override fun unblock() = kioskMode.disableKioskMode(buildKioskSetting(false))

    override fun isBlocked() = kioskMode.isKioskModeEnabled

    override fun setPrivacyMode(mode: Boolean) {
        kioskMode.hideSystemBar(mode)
    }

    override fun setNumbers(keys: List<Int>, numbers: Boolean) {
        kioskMode.allowHardwareKeys(keys, numbers)
    }

    override fun getNumbers() = kioskMode.hardwareKeyList

    /**
     * Entering kiosk mode uses the locked-down setting (true), built fresh on each call.
     */
    override fun clearNumbers() = kioskMode.enableKioskMode(buildKioskSetting(true))

    override fun setEnabled(enabled: Boolean) {
        kioskMode.allowTaskManager(enabled)
    }

    override fun setLocked(locked: Boolean) {
        kioskMode.hideNavigationBar(locked)
    }

    // true builds the locked-down setting used when entering kiosk mode
    fun buildKioskSetting(settings: Boolean): KioskSetting {
        return KioskSetting().apply {
            settingsChanges = deviceRestrictionPolicy.isWifiDisabled()
            airCommand = !settings
            airView = !settings
            clearAllNotifications = settings
            multiWindow = !settings
            statusBar = true
            statusBarExpansion = !settings
            taskManager = !settings
            wipeRecentTasks = settings
            homeKey = true
            smartClip = deviceRestrictionPolicy.isCopyPasteEnabled()
            if (versionHelper.isAtLeast(17))
                // With settings set to true the value is 31, and with false it is 0. Below level
                // 17 the field is not touched at all.
                blockedEdgeFunctions = if (settings) 31 else 0
        }
    }
}
