/*
 * Implements SecuritySettings for a device admin by combining two sources. Every volume query and
 * change, plus the brightness and auto-brightness reads, is forwarded unchanged to
 * AndroidSystemSettingsApi. The two brightness writes go instead through helper objects that
 * receive the DevicePolicyManager and the admin component. This keeps brightness changes away from
 * AndroidSystemSettingsApi, whose brightness setters always throw. Results and exceptions from the
 * delegate pass through as they are.
 */
package admin.settings

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import app.devicecontrol.SecuritySettings

/**
 * devicePolicyManager and adminComponent are used only by setAutoBrightness and
 * setScreenBrightness; every other method touches only settingsApi.
 */
class DeviceSettingsApi(
    private val devicePolicyManager: DevicePolicyManager,
    private val adminComponent: ComponentName,
    private val settingsApi: AndroidSystemSettingsApi
) : SecuritySettings {

    override fun setSystemVolume(volume: Int) {
        settingsApi.setSystemVolume(volume)
    }

    override fun setNotificationVolume(volume: Int) {
        settingsApi.setNotificationVolume(volume)
    }

    override fun getMusicVolume(): Int =
        settingsApi.getMusicVolume()

    override fun getMusicMaxVolume(): Int =
        settingsApi.getMusicMaxVolume()

    override fun setRingVolume(volume: Int) {
        settingsApi.setRingVolume(volume)
    }

    override fun setMusicVolume(volume: Int) {
        settingsApi.setMusicVolume(volume)
    }

    override fun getAlarmMaxVolume(): Int {
        return settingsApi.getAlarmMaxVolume()
    }


    override fun isVolumeFixed(): Boolean {
        return settingsApi.isVolumeFixed()
    }

    override fun getScreenBrightness(): Int {
        return settingsApi.getScreenBrightness()
    }

    override fun getAlarmVolume(): Int {
        return settingsApi.getAlarmVolume()
    }

    override fun getNotificationMaxVolume(): Int {
        return settingsApi.getNotificationMaxVolume()
    }

    /**
     * The flag alone picks the helper: true goes to AutoBrightnessEnabler, false to
     * AutoBrightnessDisabler. The current mode is not read first, so the call is made even when
     * the mode already matches.
     */
    override fun setAutoBrightness(enabled: Boolean) {
        if (enabled) {
            AutoBrightnessEnabler.enableAutoBrightness(
                devicePolicyManager,
                adminComponent
            )
        } else {
            AutoBrightnessDisabler.disableAutoBrightness(
                devicePolicyManager,
                adminComponent
            )
        }
    }

    override fun getSystemVolume(): Int {
        return settingsApi.getSystemVolume()
    }

    /**
     * The helper takes the level as text, so an Int such as 128 is passed as "128"; no range check
     * happens here.
     */
    override fun setScreenBrightness(brightness: Int) {
        ScreenBrightnessSetter.setScreenBrightness(
            devicePolicyManager,
            adminComponent,
            brightness.toString()
        )
    }

    override fun setVoiceCallVolume(volume: Int) {
        settingsApi.setVoiceCallVolume(volume)
    }

    override fun getVoiceCallVolume(): Int =
        settingsApi.getVoiceCallVolume()

    override fun getVoiceCallMaxVolume(): Int =
        settingsApi.getVoiceCallMaxVolume()

    override fun getSystemMaxVolume(): Int =
        settingsApi.getSystemMaxVolume()

    override fun getNotificationVolume(): Int =
        settingsApi.getNotificationVolume()

    override fun getRingMaxVolume(): Int =
        settingsApi.getRingMaxVolume()

    override fun getRingVolume(): Int =
        settingsApi.getRingVolume()

    override fun setAlarmVolume(volume: Int) {
        settingsApi.setAlarmVolume(volume)
    }

    /**
     * Read through AndroidSystemSettingsApi, so a missing brightness-mode setting throws there
     * rather than returning false.
     */
    override fun isAutoBrightness(): Boolean =
        settingsApi.isAutoBrightness()
}
