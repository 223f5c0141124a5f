package pl.solberia.mimetec.domain.wifi

import android.app.admin.DevicePolicyManager
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import app.profile.storage.ProfileDataMapper
import app.wifi.commands.WifiProfileRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pl.solberia.mimetec.TaskServerTest
import pl.solberia.mimetec.app.di.ProfileDaoFactory
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.screens.ScreenTestSupport

/**
 * The Wi-Fi profiles (H10) from GET /api/task through the program's command map, on a device owner (whose Wi-Fi API adds
 * networks): a profile's network is added to Robolectric's WifiManager and the profile recorded; a held profile's network
 * is removed with its network record; the network of a profile that has no network record is removed by its SSID.
 */
class NetworkCommandsTest : TaskServerTest() {

    @Test
    fun wifiProfilesAreAddedAndRemovedOnTheDevice() {
        val context = RuntimeEnvironment.getApplication()
        val wifiManager = context.getSystemService(WifiManager::class.java)!!
        shadowOf(context.getSystemService(DevicePolicyManager::class.java)).setDeviceOwner(graph.getAdminComponentName())
        ScreenTestSupport.awaitDatabase()
        val office = wifiManager.addNetwork(WifiConfiguration().apply { SSID = "\"Office\"" })
        wifiManager.enableNetwork(wifiManager.addNetwork(WifiConfiguration().apply { SSID = "\"Guest\"" }), false)
        val networks = WifiProfileRepository(graph.realmProvider.get())
        networks.save(WifiNetworkData(profileId = 41, networkId = office))

        val posted = runTasks(
            """{"id":51,"cmd":"profile.wifi.add","payload":"{\"profileId\":42,\"profileName\":\"Lobby\",\"profileType\":4,\"ssid\":\"Lobby\",\"security\":\"PSK\",\"psk\":\"secret-12\"}"}""",
            """{"id":52,"cmd":"profile.wifi.del","payload":"{\"profileId\":41,\"profileName\":\"Office\",\"profileType\":4,\"ssid\":\"Office\"}"}""",
            """{"id":53,"cmd":"profile.wifi.del","payload":"{\"profileId\":77,\"profileName\":\"Guest\",\"profileType\":4,\"ssid\":\"Guest\"}"}""")

        assertEquals(listOf("SUCCESS", "SUCCESS", "SUCCESS"), listOf(51, 52, 53).map { posted.statusOf(it) })
        assertEquals(listOf("\"Lobby\"" to "\"secret-12\""), wifiManager.configuredNetworks.map { it.SSID to it.preSharedKey })
        assertNull(networks.getById(41))
        assertEquals(wifiManager.configuredNetworks.single().networkId, networks.getById(42)!!.networkId)
        val profiles = ProfileDaoFactory(graph.realmProvider) { ProfileDataMapper(graph.calendarApiProvider.get()) }.get()
        assertTrue(profiles.isActive(42, ProfileType.WIFI))
    }
}
