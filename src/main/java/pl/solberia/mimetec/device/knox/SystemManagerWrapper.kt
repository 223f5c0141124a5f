/*
 * Adapts Knox SystemManager to DualSwitch: each setter passes its own fixed item value to
 * setLockScreenHiddenItems, and both do nothing unless versionHelper.isAtLeast(17) returns true.
 */
package pl.solberia.mimetec.device.knox

import com.samsung.android.knox.custom.SystemManager

import app.knox.DualSwitch

class SystemManagerWrapper(
    private val systemManager: SystemManager,
    private val versionHelper: SdkVersion
) : DualSwitch {
    override fun setPrimary(enabled: Boolean) {
        if (versionHelper.isAtLeast(17)) {
            systemManager.setLockScreenHiddenItems(enabled, 64)
        }
    }

    override fun setSecondary(enabled: Boolean) {
        if (versionHelper.isAtLeast(17)) {
            systemManager.setLockScreenHiddenItems(enabled, 512)
        }
    }
}
