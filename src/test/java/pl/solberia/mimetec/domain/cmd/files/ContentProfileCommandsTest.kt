package pl.solberia.mimetec.domain.cmd.files

import android.net.ConnectivityManager
import android.os.Environment
import app.profile.storage.ProfileDataMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs
import pl.solberia.mimetec.TaskServerTest
import pl.solberia.mimetec.app.di.ProfileDaoFactory
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.screens.ScreenTestSupport

/**
 * The content profiles (H12) from GET /api/task through the program's command map: a files profile and a threat-protection
 * (MTP) profile are applied and recorded; a removal of a location profile the device does not hold changes nothing; the
 * files of a profile with automatic download are fetched.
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

    /**
     * A files profile with automatic download, on a device with free space whose default network the platform has reported,
     * fetches its files by itself; an edit that adds a file succeeds and fetches that file.
     */
    @Test
    fun aFilesProfileWithAutomaticDownloadFetchesItsFiles() {
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 1000, 1000)
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        // The platform answers the default-network callback that the start registers with the device's network.
        ScreenTestSupport.poll { shadowOf(connectivity).networkCallbacks.takeIf { it.isNotEmpty() } }!!.forEach { it.onAvailable(connectivity.activeNetwork!!) }
        fun profile(vararg ids: String) = """{\"profileId\":31,\"profileName\":\"Docs\",\"profileType\":12,\"allowWifi\":true,\"allowDataTransmission\":true,""" +
            """\"autoDownloadEnabled\":true,\"files\":[""" + ids.joinToString(",") { """{\"id\":\"$it\",\"title\":\"$it.pdf\",\"sha1\":\"00\",\"path\":\"/Docs\",\"size\":3,\"date\":0}""" } + "]}"
        fun fetched(count: Int) = ScreenTestSupport.poll(20_000) {
            synchronized(requests) { requests.filter { it.startsWith("GET /api/device/profile/documents/") } }.takeIf { it.size >= count }
                ?.map { it.substringAfter("documents/").substringBefore("/") }?.sorted()
        }

        runTasks("""{"id":74,"cmd":"profile.files.add","payload":"${profile("f-1", "f-2")}"}""")
        assertEquals(listOf("f-1", "f-2"), fetched(2))
        val edited = runTasks("""{"id":75,"cmd":"profile.files.edit","payload":"${profile("f-1", "f-2", "f-3")}"}""")
        assertEquals("SUCCESS" to listOf("f-1", "f-2", "f-3"), edited.statusOf(75) to fetched(3))
    }
}
