package pl.solberia.mimetec.domain.wifi

import android.Manifest
import android.app.admin.DevicePolicyManager
import android.content.Intent
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.os.Looper
import app.profile.storage.ProfileDataMapper
import app.wifi.commands.WifiProfileRepository
import com.google.gson.JsonObject
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder
import pl.solberia.mimetec.PlatformDevicePolicy
import pl.solberia.mimetec.TaskServerTest
import pl.solberia.mimetec.app.di.ProfileDaoFactory
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import pl.solberia.mimetec.screens.ScreenTestSupport

/**
 * The Wi-Fi profiles (H10) from GET /api/task through the program's command map, on a device owner (whose Wi-Fi API adds
 * networks): a profile's network is added to Robolectric's WifiManager and the profile recorded; a held profile's network
 * is removed with its network record; the network of a profile that has no network record is removed by its SSID; with
 * Wi-Fi off, the program switches it on for an add and off again. Call forwarding dials the code that forwards every
 * call to the number; an APN profile reaches the platform with its MMSC, and removing the last APN profile turns the
 * override APNs off.
 */
@Config(shadows = [PlatformDevicePolicy::class])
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

    @Test
    fun callForwardDialsTheForwardingCodeAndAnLteApnTakesTheLteBit() {
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE, Manifest.permission.ANSWER_PHONE_CALLS)
        shadowOf(context.getSystemService(SubscriptionManager::class.java))
            .setActiveSubscriptionInfos(SubscriptionInfoBuilder.newBuilder().setId(1).setSimSlotIndex(0).setCarrierName("Orange").buildSubscriptionInfo())
        shadowOf(context.getSystemService(TelephonyManager::class.java)).setSimState(0, TelephonyManager.SIM_STATE_READY)
        val dpm = context.getSystemService(DevicePolicyManager::class.java)!!
        shadowOf(dpm).setDeviceOwner(graph.getAdminComponentName())
        ScreenTestSupport.awaitDatabase()

        val posted = runTasks(
            """{"id":54,"cmd":"device.call.forward","payload":"{\"number\":\"+48601202303\"}"}""",
            """{"id":55,"cmd":"profile.apn.add","payload":"{\"profileId\":43,\"profileName\":\"Corp\",\"profileType\":16,\"apnData\":{\"apn\":\"internet\",\"name\":\"Corp\",\"mcc\":\"260\",\"mnc\":\"03\",\"mmsc\":\"http://mms.example\",\"types\":[\"default\"],\"networkTypes\":[\"lte\"]}}"}""",
            regType = RegType.AFW_DEVICE_OWNER.rawName)

        assertEquals(listOf("SUCCESS", "SUCCESS"), listOf(54, 55).map { posted.statusOf(it) })
        val call = ScreenTestSupport.poll { shadowOf(context).nextStartedActivity?.takeIf { it.action == Intent.ACTION_CALL } }
        assertEquals("**21*+48601202303#", call?.data?.schemeSpecificPart)
        val apn = dpm.getOverrideApns(graph.getAdminComponentName()).single()
        assertEquals(TelephonyManager.NETWORK_TYPE_BITMASK_LTE.toInt(), apn.networkTypeBitmask)
        assertEquals("http://mms.example", apn.mmsc?.toString())
    }

    /** Each APN profile's removal drops its stored APN id, so removing the last profile turns the override APNs off. */
    @Test
    fun removingTwoApnProfilesOneByOneTurnsTheOverrideApnsOff() {
        val dpm = RuntimeEnvironment.getApplication().getSystemService(DevicePolicyManager::class.java)!!
        shadowOf(dpm).setDeviceOwner(graph.getAdminComponentName())
        ScreenTestSupport.awaitDatabase()
        fun apn(id: Int, cmd: String) = """{"id":$id,"cmd":"profile.apn.$cmd","payload":"{\"profileId\":${id / 10},\"profileName\":\"Apn\",\"profileType\":16,\"apnData\":{\"apn\":\"internet\",\"name\":\"Apn\",\"types\":[\"default\"],\"networkTypes\":[\"lte\"]}}"}"""
        val o = RegType.AFW_DEVICE_OWNER.rawName

        val added = runTasks(apn(450, "add"), apn(460, "add"), regType = o)
        val enabled = dpm.isOverrideApnEnabled(graph.getAdminComponentName())
        val removed = runTasks(apn(451, "del"), regType = o) + runTasks(apn(461, "del"), regType = o)

        assertEquals(listOf("SUCCESS", "SUCCESS", true, "SUCCESS", "SUCCESS", false), listOf(added.statusOf(450), added.statusOf(460), enabled,
            removed.statusOf(451), removed.statusOf(461), dpm.isOverrideApnEnabled(graph.getAdminComponentName())))
    }

    /**
     * With Wi-Fi off, the program switches it on for a profile's add, adds the network once the platform reports Wi-Fi on
     * and switches Wi-Fi off again; the profile's removal (of its recorded network) needs no Wi-Fi.
     */
    @Test
    fun withWifiOffAProfileIsAddedAndWifiSwitchedOffAgain() {
        val context = RuntimeEnvironment.getApplication()
        val wifiManager = context.getSystemService(WifiManager::class.java)!!
        shadowOf(context.getSystemService(DevicePolicyManager::class.java)).setDeviceOwner(graph.getAdminComponentName())
        ScreenTestSupport.awaitDatabase()
        wifiManager.isWifiEnabled = false
        // The platform broadcasts each change of the Wi-Fi state that the program makes.
        fun withPlatform(task: String): Map<Int, JsonObject> {
            val run = Executors.newSingleThreadExecutor().submit(Callable { runTasks(task) })
            var reported = false
            while (!run.isDone) {
                if (wifiManager.isWifiEnabled != reported) {
                    reported = wifiManager.isWifiEnabled
                    context.sendBroadcast(Intent(WifiManager.WIFI_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_WIFI_STATE,
                        if (reported) WifiManager.WIFI_STATE_ENABLED else WifiManager.WIFI_STATE_DISABLED))
                }
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
            }
            return run.get()
        }
        val yard = """{\"profileId\":44,\"profileName\":\"Yard\",\"profileType\":4,\"ssid\":\"Yard\",\"security\":\"PSK\",\"psk\":\"secret-34\"}"""

        val added = withPlatform("""{"id":56,"cmd":"profile.wifi.add","payload":"$yard"}""")
        val addedNetworks = wifiManager.configuredNetworks.map { it.SSID }
        val wifiEnabledAfterAdd = wifiManager.isWifiEnabled
        val removed = withPlatform("""{"id":57,"cmd":"profile.wifi.del","payload":"$yard"}""")

        assertEquals(listOf("SUCCESS", listOf("\"Yard\""), false, "SUCCESS", listOf<String>()),
            listOf(added.statusOf(56), addedNetworks, wifiEnabledAfterAdd, removed.statusOf(57), wifiManager.configuredNetworks.map { it.SSID }))
    }
}
