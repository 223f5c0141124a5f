package alarm

import android.net.Uri
import android.provider.OpenableColumns
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import pl.solberia.mimetec.ProgramTest
import pl.solberia.mimetec.Solberia
import java.io.File

/**
 * File sharing (job 38) as the alarm uses it: the alarm sound that an earlier alarm downloaded (alarm.mp3 in the cache)
 * is played through the FileProvider pl.solberia.mimetec.fileprovider, whose content URI stands for that file to whoever
 * the URI reaches (the media player, the system UI that it is granted to).
 */
class AlarmSoundFileTest : ProgramTest() {

    @Test
    fun theCachedAlarmSoundPlaysThroughTheFileProvider() {
        val app = RuntimeEnvironment.getApplication()
        val player = Solberia.appComponent.alarmPlayer.get() as AlarmPlayer
        val sound = byteArrayOf(0x49, 0x44, 0x33, 4, 0, 0, 0, 0, 0, 7)
        File(app.cacheDir, "alarm.mp3").writeBytes(sound)
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }

        player.onStart()

        val played: Uri = shadowOf(player.mediaPlayer).sourceUri
        assertEquals("content://pl.solberia.mimetec.fileprovider/cache/alarm.mp3", played.toString())
        val served = app.contentResolver.query(played, null, null, null, null)!!.use {
            it.moveToFirst()
            it.getString(it.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)) to it.getLong(it.getColumnIndexOrThrow(OpenableColumns.SIZE))
        }
        assertEquals("alarm.mp3" to sound.size.toLong(), served)
        assertTrue(player.mediaPlayer.isPlaying && player.mediaPlayer.isLooping)
        player.onStop()
    }
}
