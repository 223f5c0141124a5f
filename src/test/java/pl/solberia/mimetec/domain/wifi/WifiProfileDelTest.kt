package pl.solberia.mimetec.domain.wifi

import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import app.cmd.mappers.VoidMapper
import app.command.CommandExecutor
import app.command.testRealmSource
import app.device.DeviceCapabilities
import app.devicecontrol.DateTimeFormatter
import app.eventbus2.WifiStateHolder
import app.profile.storage.ProfileDataMapper
import app.profile.storage.RealmProfileRepository
import app.task.Task
import app.wifi.LegacyWifiController
import app.wifi.Phase2Mapper
import app.wifi.commands.WifiProfileDeleteHandler
import app.wifi.commands.WifiProfileRepository
import com.google.gson.Gson
import device.receivers.ReceiverRegistry
import domain.task.result.TaskOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pl.solberia.mimetec.app.SchedulersProvider
import pl.solberia.mimetec.app.TaskDispatcher
import pl.solberia.mimetec.domain.cmd.CmdArgumentParser
import pl.solberia.mimetec.domain.cmd.CommandHandler
import pl.solberia.mimetec.domain.cmd.HookExecutor
import pl.solberia.mimetec.domain.cmd.QuietCommandCallbacks

/**
 * The Wi-Fi profile's removal (H10) as the engine runs it: the task's profile is parsed by the program's mapper, the
 * network stored for the profile is removed from Robolectric's WifiManager through the program's Wi-Fi controller, and
 * the profile's network record leaves the Realm store.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WifiProfileDelTest {

    private val context = RuntimeEnvironment.getApplication()
    private val wifiManager = context.getSystemService(WifiManager::class.java)!!
    private val source = testRealmSource("wifi-profile-del")
    private val store = WifiProfileRepository(source)

    // The removal path never registers a receiver: each of the registry's receivers stays unbuilt.
    private fun <T> unbuilt() = dagger.Lazy<T> { throw AssertionError("receiver not expected") }
    private val receivers = ReceiverRegistry(context, unbuilt(), unbuilt(), unbuilt(), unbuilt(), unbuilt(), unbuilt(),
        unbuilt(), unbuilt(), unbuilt(), unbuilt(), unbuilt(), unbuilt(), unbuilt(), unbuilt(), unbuilt(), unbuilt())
    private val wifiApi = LegacyWifiController(wifiManager, Phase2Mapper(), receivers, WifiStateHolder(), SchedulersProvider())

    @Suppress("UNCHECKED_CAST")
    private fun run(payload: String): TaskOptions = TaskDispatcher(
        CommandExecutor(Gson(), QuietCommandCallbacks),
        mapOf("profile.wifi.del" to javax.inject.Provider {
            WifiProfileDel(WifiProfileRemover(wifiApi, store),
                RealmProfileRepository(source, ProfileDataMapper(DateTimeFormatter(DeviceCapabilities()))), HookExecutor())
                as CommandHandler<Any>
        }),
        mapOf("profile.wifi.del" to javax.inject.Provider { WifiProfileDeleteHandler() as CmdArgumentParser<Any, Any> }),
        javax.inject.Provider { VoidMapper() },
    ).createCommand(Task(9, "profile.wifi.del", payload)).source.blockingGet()

    @Test
    fun theProfilesNetworkIsRemovedFromTheDeviceAndItsRecordFromTheStore() {
        val kept = wifiManager.addNetwork(WifiConfiguration().apply { SSID = "\"Lobby\"" })
        val networkId = wifiManager.addNetwork(WifiConfiguration().apply { SSID = "\"Office\"" })
        store.save(WifiNetworkData(profileId = 41, networkId = networkId))

        val result = run("""{"profileId":41,"profileName":"Office","profileType":4,"ssid":"Office"}""")

        assertTrue(result.active && result.silent)
        assertEquals(listOf(kept), wifiManager.callerConfiguredNetworks.map { it.networkId })
        assertNull(store.getById(41))
    }
}
