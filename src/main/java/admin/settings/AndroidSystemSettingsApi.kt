/*
 * Reads and writes Android stream volumes through AudioManager and reads screen brightness state
 * from Settings.System, implementing SecuritySettings. Each volume method maps to exactly one
 * stream (system, notification, music, ring, alarm or voice call). Each setter passes flags 0, so
 * no volume panel or sound accompanies the change. Brightness is read-only here: both brightness
 * setters throw, and DeviceSettingsApi routes those writes through device policy helpers instead.
 */
package admin.settings

import android.content.ContentResolver
import android.media.AudioManager
import android.provider.Settings
import app.devicecontrol.SecuritySettings

class AndroidSystemSettingsApi(
    private val contentResolver: ContentResolver,
    private val audioManager: AudioManager
) : SecuritySettings {

    /**
     * Volume is an index on the stream's own scale; callers should scale it against the
     * get...MaxVolume method for the same stream, since each stream can have a different maximum.
     */
    override fun setSystemVolume(volume: Int) {
        audioManager.setStreamVolume(AudioManager.STREAM_SYSTEM, volume, 0)
    }

    override fun setNotificationVolume(volume: Int) {
        audioManager.setStreamVolume(AudioManager.STREAM_NOTIFICATION, volume, 0)
    }

    override fun getMusicVolume(): Int =
        audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)

    override fun getMusicMaxVolume(): Int =
        audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)

    override fun setRingVolume(volume: Int) {
        audioManager.setStreamVolume(AudioManager.STREAM_RING, volume, 0)
    }

    override fun setMusicVolume(volume: Int) {
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0)
    }

    /**
     * True when the device has fixed volume, in which case the AudioManager volume setters used
     * here have no effect.
     */
    override fun isVolumeFixed(): Boolean = audioManager.isVolumeFixed

    override fun getAlarmVolume(): Int =
        audioManager.getStreamVolume(AudioManager.STREAM_ALARM)

    override fun setAlarmVolume(volume: Int) {
        audioManager.setStreamVolume(AudioManager.STREAM_ALARM, volume, 0)
    }

    /**
     * Always throws, so a caller holding this class directly cannot change the brightness mode.
     */
    override fun setAutoBrightness(enabled: Boolean) {
        throw Exception("Set auto brightness not supported")
    }

    override fun getSystemVolume(): Int =
        audioManager.getStreamVolume(AudioManager.STREAM_SYSTEM)

    override fun setVoiceCallVolume(volume: Int) {
        audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, volume, 0)
    }

    override fun getVoiceCallVolume(): Int =
        audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL)

    override fun getVoiceCallMaxVolume(): Int =
        audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL)

    override fun getSystemMaxVolume(): Int =
        audioManager.getStreamMaxVolume(AudioManager.STREAM_SYSTEM)

    override fun getNotificationVolume(): Int =
        audioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION)

    override fun getAlarmMaxVolume(): Int =
        audioManager.getStreamMaxVolume(AudioManager.STREAM_ALARM)

    override fun getRingMaxVolume(): Int =
        audioManager.getStreamMaxVolume(AudioManager.STREAM_RING)

    override fun getNotificationMaxVolume(): Int =
        audioManager.getStreamMaxVolume(AudioManager.STREAM_NOTIFICATION)

    override fun getRingVolume(): Int =
        audioManager.getStreamVolume(AudioManager.STREAM_RING)

    /**
     * Settings.System.getInt without a default throws SettingNotFoundException if the key is
     * absent; the value is on the platform's 0 to 255 brightness scale.
     */
    override fun getScreenBrightness(): Int = Settings.System.getInt(
        contentResolver,
        Settings.System.SCREEN_BRIGHTNESS
    )

    override fun setScreenBrightness(brightness: Int) {
        throw Exception("Set brightness not supported")
    }

    /**
     * Any mode other than SCREEN_BRIGHTNESS_MODE_AUTOMATIC, such as manual, yields false; a
     * missing key throws, as in getScreenBrightness.
     */
    override fun isAutoBrightness(): Boolean = Settings.System.getInt(
        contentResolver,
        Settings.System.SCREEN_BRIGHTNESS_MODE
    ) == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC
}
