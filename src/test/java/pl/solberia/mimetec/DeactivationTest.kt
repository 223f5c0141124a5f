package pl.solberia.mimetec

import android.app.admin.DevicePolicyManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import app.auth2.CredentialsDto
import com.sun.net.httpserver.HttpsServer
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import pl.solberia.mimetec.domain.SolberiaStatus
import pl.solberia.mimetec.domain.deactivate.Reason
import pl.solberia.mimetec.screens.ScreenTestSupport

/**
 * The deactivation (job: the user deactivates the device from the help desk; the same handler serves the manage-space
 * screen, the 401 reaction, the inactivity worker and the deactivate command): the program starts, and the handler that
 * the graph picks by the stored registration type runs as the help desk runs it. Each registration type below takes
 * its own handler: a device never registered only drops what it stored; a device admin also gives up its admin rights;
 * a work profile or a device owner tells the management server (a local HTTPS server here, its certificate trusted for
 * the test, so the JDK's TLS rather than Conscrypt's); the work profile then removes itself, the device owner drops what
 * it stored.
 */
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(shadows = [PlatformDevicePolicy::class])
class DeactivationTest : LocalServerTest() {

    private val graph get() = Solberia.appComponent

    private fun register(type: RegType) {
        ScreenTestSupport.awaitDatabase()
        graph.createCredentialsRepository().saveCredentials(CredentialsDto("bearer-1", "mdm.example:8443", type.rawName))
    }

    /** Runs the deactivation to its end and gives its error; the device's own steps may fail, and the other steps still run. */
    private fun deactivateFromHelpDesk(): Throwable? {
        var error: Throwable? = null
        val done = CountDownLatch(1)
        // Subscribed as the help desk subscribes it, off the main thread, whose looper the test runs meanwhile.
        graph.deactivateByRegistration.get().deactivate(Reason.USER_DEACTIVATE_FROM_HELP_DESK, false)
            .subscribeOn(Schedulers.io()).subscribe({ done.countDown() }, { error = it; done.countDown() })
        val deadline = System.currentTimeMillis() + 120_000
        while (!done.await(20, TimeUnit.MILLISECONDS)) {
            check(System.currentTimeMillis() < deadline) { "deactivation did not finish" }
            shadowOf(Looper.getMainLooper()).idle()
        }
        return error
    }

    private fun assertRegistrationCleared() {
        val credentials = graph.createCredentialsRepository()
        assertEquals("", credentials.getBearer())
        assertEquals("", credentials.getServerAddress())
        assertEquals(RegType.NOT_REGISTERED, credentials.getRegistrationType())
    }

    @Test
    fun unregisteredDeviceDropsWhatItStored() {
        register(RegType.NOT_REGISTERED)
        val statuses = graph.domainProvider.get().statusStream().test()

        assertNull(deactivateFromHelpDesk())

        assertRegistrationCleared()
        statuses.assertValue(SolberiaStatus.DEACTIVATED)
    }

    @Test
    fun deviceAdminGivesUpItsAdminRights() {
        val app = RuntimeEnvironment.getApplication()
        val dpm = app.getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
        shadowOf(dpm).setActiveAdmin(graph.getAdminComponentName())
        register(RegType.ANDROID_MDM)

        deactivateFromHelpDesk()

        assertFalse(dpm.isAdminActive(graph.getAdminComponentName()))
        assertRegistrationCleared()
    }

    @Test
    fun workProfileTellsTheServerAndRemovesItself() {
        val (requests, dpm) = deactivateAgainstServer(RegType.AFW_BYOD) { shadowOf(it).setProfileOwner(graph.getAdminComponentName()) }

        assertTrue(requests.toString(), synchronized(requests) { requests.any { it.startsWith("/api/task/status ") && "device.deactivate" in it && Reason.USER_DEACTIVATE_FROM_HELP_DESK.description!! in it } })
        assertEquals(1L, shadowOf(dpm).wipeCalledTimes)
    }

    @Test
    fun deviceOwnerTellsTheServerAndDropsWhatItStored() {
        var error: Throwable? = null
        // A device owner of managed Google Play has Play services, which the work accounts' removal asks for first.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply {
            packageName = "com.google.android.gms"
            applicationInfo = ApplicationInfo().also { it.packageName = packageName }
            @Suppress("DEPRECATION")
            versionCode = 11_200_000
        })
        val (requests, _) = deactivateAgainstServer(RegType.AFW_DEVICE_OWNER, { error = it }) { shadowOf(it).setDeviceOwner(graph.getAdminComponentName()) }

        assertTrue(requests.toString(), synchronized(requests) { requests.any { it.startsWith("/api/task/status ") && "device.deactivate" in it } })
        assertRegistrationCleared()
        // No work account and no companion app on the device: nothing is left that the help desk would report.
        assertNull(error?.stackTraceToString(), error)
    }

    /** Makes the agent an active admin and [owner] of the device, registers it with [type] at the local server and deactivates; answers the requests the server got. */
    private fun deactivateAgainstServer(type: RegType, failed: (Throwable?) -> Unit = {}, owner: (DevicePolicyManager) -> Unit): Pair<List<String>, DevicePolicyManager> {
        val requests = Collections.synchronizedList(mutableListOf<String>())
        val server = startServer { path, body -> requests += "$path $body" }
        try {
            val app = RuntimeEnvironment.getApplication()
            val dpm = app.getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
            shadowOf(dpm).setActiveAdmin(graph.getAdminComponentName())
            owner(dpm)
            ScreenTestSupport.awaitDatabase()
            graph.createCredentialsRepository().saveCredentials(CredentialsDto("bearer-1", "localhost:${server.address.port}", type.rawName))

            failed(deactivateFromHelpDesk())
            return requests to dpm
        } finally {
            server.stop(0)
        }
    }

    /** The management server: HTTPS on localhost with the test's own certificate, the JVM's trust store in these tests. */
    private fun startServer(record: (String, String) -> Unit): HttpsServer {
        val server = localHttpsServer()
        server.createContext("/") { exchange ->
            record(exchange.requestURI.path, exchange.requestBody.readBytes().decodeToString())
            exchange.sendResponseHeaders(200, -1)
            exchange.close()
        }
        server.start()
        return server
    }
}
