package pl.solberia.mimetec.domain.cmd.files

import android.app.NotificationManager
import android.provider.Settings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pl.solberia.mimetec.TaskServerTest
import pl.solberia.mimetec.screens.ScreenTestSupport

/**
 * A threat-protection (MTP) profile (H12) whose threats are present before it arrives, in a process of its own.
 */
class MtpPresentThreatTest : TaskServerTest() {

    /**
     * USB debugging and developer options on before the profile arrives: the threat is alerted, and each state is sent to its
     * own address.
     */
    @Test
    fun threatsPresentBeforeTheProfileAreAlertedAndSentToTheirAddresses() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Global.putInt(app.contentResolver, Settings.Global.ADB_ENABLED, 1)
        Settings.Global.putInt(app.contentResolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 1)
        runTasks("""{"id":79,"cmd":"profile.mtp.add","payload":"{\"profileId\":26,\"profileName\":\"Threats\",\"profileType\":19,\"configuration\":[""" +
            listOf("usb_debug", "development_mode").joinToString(",") { """{\"action\":{\"type\":\"$it\"},\"reaction\":{\"type\":\"none\"}}""" } + "]}\"}")
        val sent = ScreenTestSupport.poll {
            synchronized(requests) { requests.filter { it.startsWith("PUT /api/device/mtp/") } }
                .associate { it.split(" ")[1] to ("\"safe\":true" in it) }.takeIf { it.size >= 2 }
        }

        assertTrue(ScreenTestSupport.poll { shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(107) } != null)
        assertEquals(mapOf("/api/device/mtp/developer-options/usb-debug" to false, "/api/device/mtp/developer-options" to false), sent)
    }
}
