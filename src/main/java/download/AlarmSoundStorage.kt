package download

import android.content.Context
import app.download.ApiSingleProvider

/**
 * Where the alarm sound is kept (alarm.mp3 in the app's cache directory) and the client its download goes through
 * (alarm.AlarmPlayer).
 */
class AlarmSoundStorage(
    @JvmField val context: Context,
    @JvmField val apiClient: ApiSingleProvider,
) {
    init {
        alarmDirectory = context.cacheDir.path
    }

    companion object {
        lateinit var alarmDirectory: String
    }
}
