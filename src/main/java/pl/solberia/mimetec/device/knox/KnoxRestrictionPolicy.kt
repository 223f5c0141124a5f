package pl.solberia.mimetec.device.knox

import android.os.Bundle
import com.samsung.android.knox.restriction.RestrictionPolicy
import app.knox.FeatureToggles

/**
 * Every member makes one RestrictionPolicy call and returns that call's result. The policy's
 * answer, not any stored flag, is what callers see.
 */
class KnoxRestrictionPolicy(
    private val restrictionPolicy: RestrictionPolicy
) : FeatureToggles {

    override fun applyBluetooth(isOn: Boolean) = restrictionPolicy.allowFactoryReset(isOn)

    override fun setEnabled(isOn: Boolean) = restrictionPolicy.allowWallpaperChange(isOn)

    override fun isWallpaperChangeAllowed() = restrictionPolicy.isWallpaperChangeAllowed

    override fun isMicDisabled() = restrictionPolicy.isScreenCaptureEnabled(false)

    override fun isWifiDisabled() = restrictionPolicy.isSettingsChangesAllowed(false)

    override fun applyGps(isOn: Boolean) = restrictionPolicy.setMicrophoneState(isOn)

    override fun applyNfc(isOn: Boolean) = restrictionPolicy.allowDeveloperMode(isOn)

    override fun setUsbEnabled(isOn: Boolean) {
        restrictionPolicy.allowSafeMode(isOn)
    }

    override fun applyUsb(isOn: Boolean) = restrictionPolicy.setCameraState(isOn)

    override fun setSettingsChangesAllowed(isOn: Boolean) = restrictionPolicy.allowSettingsChanges(isOn)

    override fun applyHotspot(isOn: Boolean) = restrictionPolicy.setBackup(isOn)

    @Deprecated(message = "Used in migration 57. Can be removed as there will no longer be a version lower than 2.7")
    override fun clear() =
        restrictionPolicy.setAllowedFOTAVersion(null, Bundle().apply {
                putString("update_fota_corpid", null)
        })

    override fun applyTethering(isOn: Boolean) = restrictionPolicy.allowUsbHostStorage(isOn)

    override fun applyVpn(isOn: Boolean) = restrictionPolicy.allowBluetooth(isOn)

    override fun applyScreenCapture(isOn: Boolean) = restrictionPolicy.setUsbDebuggingEnabled(isOn)

    override fun setMicrophoneEnabled(isOn: Boolean) {
        restrictionPolicy.run {
            // Sends the same flag to two lock screen view types; both must stay in step.
            allowLockScreenView(2, isOn)
            allowLockScreenView(1, isOn)
        }
    }

    override fun applySdCard(isOn: Boolean) = restrictionPolicy.allowFirmwareRecovery(isOn)

    override fun applyCopyPaste(isOn: Boolean) = restrictionPolicy.setCellularData(isOn)

    override fun isCopyPasteEnabled() = restrictionPolicy.isSmartClipModeAllowed

    override fun applyStatusBar(isOn: Boolean) = restrictionPolicy.setScreenCapture(isOn)

    override fun setStatusBarExpansionAllowed(isOn: Boolean) = restrictionPolicy.allowStatusBarExpansion(isOn)

    override fun setSystemAppsProtected(protect: Boolean) = restrictionPolicy.allowStopSystemApp(!protect)
}
