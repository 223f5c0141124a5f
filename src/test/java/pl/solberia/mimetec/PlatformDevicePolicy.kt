package pl.solberia.mimetec

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.provider.Settings
import android.telephony.data.ApnSetting
import java.util.concurrent.Executor
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDevicePolicyManager

/**
 * The platform's device-policy service where Robolectric's leaves it out: a device owner's write of a system setting
 * (setSystemSetting, which the platform allows for the brightness and screen-timeout settings and Robolectric drops) and
 * the override APNs that none were added to (an empty list; Robolectric's service answers null), and an owner's clearing
 * of an app's user data (recorded in [clearedData], the listener told; Robolectric's service has none).
 */
@Implements(DevicePolicyManager::class)
class PlatformDevicePolicy : ShadowDevicePolicyManager() {

    @Implementation
    protected fun setSystemSetting(admin: ComponentName, setting: String, value: String) {
        if (!isDeviceOwnerApp(admin.packageName)) throw SecurityException("${admin.packageName} is not the device owner")
        if (setting !in setOf(Settings.System.SCREEN_BRIGHTNESS, Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_OFF_TIMEOUT)) {
            throw SecurityException("Permission denial: device owners cannot update $setting")
        }
        Settings.System.putString(RuntimeEnvironment.getApplication().contentResolver, setting, value)
    }

    val clearedData = mutableListOf<String>()

    @Implementation
    protected fun clearApplicationUserData(admin: ComponentName, packageName: String, executor: Executor,
                                           listener: DevicePolicyManager.OnClearApplicationUserDataListener) {
        clearedData += packageName
        executor.execute { listener.onApplicationUserDataCleared(packageName, true) }
    }

    @Implementation
    protected fun getOverrideApns(admin: ComponentName): List<ApnSetting> = emptyList()
}
