package pl.solberia.mimetec.domain.cmd.files

import android.app.NotificationManager
import android.provider.Settings
import app.profile.storage.ProfileDataMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pl.solberia.mimetec.TaskServerTest
import pl.solberia.mimetec.app.ui.dialog.mtp.MtpAlertDialogActivity
import pl.solberia.mimetec.app.di.ProfileDaoFactory
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.screens.ScreenTestSupport

/**
 * The content profiles (H12) from GET /api/task through the program's command map: a files profile and a threat-protection
 * (MTP) profile are applied and recorded; a removal of a location profile the device does not hold changes nothing. With
 * USB debugging on, a threat-protection profile that watches it shows the threat's alert.
 */
class ContentProfileCommandsTest : TaskServerTest() {

    @Test
    fun contentProfilesRunThroughTheCommandMap() {
        val posted = runTasks(
            """{"id":71,"cmd":"profile.files.add","payload":"{\"profileId\":21,\"profileName\":\"Manuals\",\"profileType\":12,\"allowWifi\":true,\"files\":[{\"id\":\"f-1\",\"title\":\"guide.pdf\",\"sha1\":\"00\",\"path\":\"/Server/Docs\",\"size\":3,\"date\":0}]}"}""",
            """{"id":72,"cmd":"profile.mtp.add","payload":"{\"profileId\":22,\"profileName\":\"Threats\",\"profileType\":19,\"configuration\":[]}"}""",
            """{"id":73,"cmd":"profile.location.del","payload":"{\"profileId\":23,\"profileName\":\"Gone\",\"profileType\":8}"}""")

        assertEquals(listOf("SUCCESS", "SUCCESS", "SUCCESS"), listOf(71, 72, 73).map { posted.statusOf(it) })
        val profiles = ProfileDaoFactory(graph.realmProvider) { ProfileDataMapper(graph.calendarApiProvider.get()) }.get()
        assertTrue(profiles.isActive(21, ProfileType.FILES))
        assertTrue(profiles.isActive(22, ProfileType.MTP))
        assertFalse(profiles.isActive(23, ProfileType.LOCATION))
    }

    @Test
    fun aThreatShowsItsAlert() {
        val app = RuntimeEnvironment.getApplication()
        val posted = runTasks("""{"id":74,"cmd":"profile.mtp.add","payload":"{\"profileId\":24,\"profileName\":\"Threats\",\"profileType\":19,""" +
            """\"configuration\":[{\"action\":{\"type\":\"usb_debug\"},\"reaction\":{\"type\":\"none\"}}]}"}""")
        assertEquals("SUCCESS", posted.statusOf(74))

        Settings.Global.putInt(app.contentResolver, Settings.Global.ADB_ENABLED, 1)
        app.contentResolver.notifyChange(Settings.Global.getUriFor(Settings.Global.ADB_ENABLED), null)

        val alert = ScreenTestSupport.poll { shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(107) }
        assertEquals(MtpAlertDialogActivity::class.java.name, shadowOf(alert!!.contentIntent).savedIntent.component?.className)
    }
}
