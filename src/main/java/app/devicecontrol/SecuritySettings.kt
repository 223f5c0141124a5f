package app.devicecontrol

/**
 * Volume of each audio stream and screen brightness of the device (implemented by
 * admin.settings.AndroidSystemSettingsApi and admin.settings.DeviceSettingsApi). Values are the
 * platform's raw levels.
 */
interface SecuritySettings {

    fun setSystemVolume(volume: Int)

    fun setNotificationVolume(volume: Int)

    fun getMusicVolume(): Int

    fun getMusicMaxVolume(): Int

    fun setRingVolume(volume: Int)

    fun setMusicVolume(volume: Int)

    fun isVolumeFixed(): Boolean

    fun getAlarmVolume(): Int

    fun setAlarmVolume(volume: Int)

    fun setAutoBrightness(enabled: Boolean)

    fun getSystemVolume(): Int

    fun setVoiceCallVolume(volume: Int)

    fun getVoiceCallVolume(): Int

    fun getVoiceCallMaxVolume(): Int

    fun getSystemMaxVolume(): Int

    fun getNotificationVolume(): Int

    fun getAlarmMaxVolume(): Int

    fun getRingMaxVolume(): Int

    fun getNotificationMaxVolume(): Int

    fun getRingVolume(): Int

    fun getScreenBrightness(): Int

    fun setScreenBrightness(brightness: Int)

    fun isAutoBrightness(): Boolean
}
