package pl.solberia.mimetec.device.knox

import com.samsung.android.knox.custom.SettingsManager
import app.knox.Switchable

class KnoxSettings(private val settingsManager: SettingsManager, private val versionHelper: SdkVersion) : Switchable {
    override fun setActive(isActive: Boolean) {
        // When isAtLeast(17) is false, nothing is changed.
        if (versionHelper.isAtLeast(17)) settingsManager.setStayAwakeState(isActive)
    }
}
