package pl.solberia.mimetec.provisioning

import pl.solberia.mimetec.LocalServerTest
import android.app.Activity
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Intent
import android.provider.Settings
import android.os.PersistableBundle
import com.sun.net.httpserver.HttpsServer
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import pl.solberia.mimetec.NoPushService
import pl.solberia.mimetec.app.ui.afw.GetProvisioningModeActivity
import pl.solberia.mimetec.app.ui.enroll.EnrollActivity
import pl.solberia.mimetec.receiver.SolberiaAdminReceiver
import pl.solberia.mimetec.screens.ScreenTestSupport

/**
 * Job 5, the login branch: admin extras that carry credentials make the provisioning-mode screen log in to the
 * management server they name (a local HTTPS server here, its certificate trusted for this class); the registration
 * type the server answers chooses the mode, and the token and type go back to the platform in the admin extras, which
 * the platform then hands to the policy-compliance screen while the device is still being set up.
 */
@Config(shadows = [NoPushService::class], instrumentedPackages = ["com.google.firebase.messaging"])
@ConscryptMode(ConscryptMode.Mode.OFF)
class ProvisioningLoginTest : LocalServerTest() {

    @Test
    fun theServerChoosesAFullyManagedDevice() {
        val requests = LinkedBlockingQueue<String>()
        val server = startServer(requests, """{"type":"android_for_work_device_owner","authToken":"token-7"}""")
        try {
            val extras = PersistableBundle().apply {
                putString("username", "enroller"); putString("password", "pw"); putString("server_addr", "localhost:${server.address.port}")
            }
            val screen = Robolectric.buildActivity(GetProvisioningModeActivity::class.java,
                Intent(DevicePolicyManager.ACTION_GET_PROVISIONING_MODE).putExtra(DevicePolicyManager.EXTRA_PROVISIONING_ADMIN_EXTRAS_BUNDLE, extras)).setup().get()
            ScreenTestSupport.poll { screen.isFinishing.takeIf { it } }

            val request = requests.poll(5, TimeUnit.SECONDS)!!
            assertTrue(request, request.startsWith("/api/device/authenticate ") && request.contains("\"enroller\""))
            assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
            val result = shadowOf(screen).resultIntent
            assertEquals(DevicePolicyManager.PROVISIONING_MODE_FULLY_MANAGED_DEVICE, result.getIntExtra(DevicePolicyManager.EXTRA_PROVISIONING_MODE, -1))
            val returned = result.getParcelableExtra<PersistableBundle>(DevicePolicyManager.EXTRA_PROVISIONING_ADMIN_EXTRAS_BUNDLE)!!
            assertEquals("token-7", returned.getString("authToken"))
            assertEquals("AFW_DEVICE_OWNER", returned.getString("reg_type"))

            // The platform makes the program the device owner and, the device still being set up, hands the same extras
            // to its policy-compliance screen: the wizard stays and asks the server for the device's activation.
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app.getSystemService(DevicePolicyManager::class.java)).setDeviceOwner(ComponentName(app, SolberiaAdminReceiver::class.java))
            Settings.Global.putInt(app.contentResolver, Settings.Global.DEVICE_PROVISIONED, 0)
            val compliance = Robolectric.buildActivity(EnrollActivity::class.java, Intent(DevicePolicyManager.ACTION_ADMIN_POLICY_COMPLIANCE)
                .setClass(app, EnrollActivity::class.java).putExtra(DevicePolicyManager.EXTRA_PROVISIONING_ADMIN_EXTRAS_BUNDLE, returned)).setup().get()
            assertTrue(ScreenTestSupport.poll { requests.poll()?.takeIf { it.startsWith("/api/device/activate ") } } != null)
            assertFalse(compliance.isFinishing)
        } finally {
            server.stop(0)
        }
    }

    /** The management server: HTTPS on localhost with the test's certificate; it records each request and answers [answer], the activation with its policy. */
    private fun startServer(requests: LinkedBlockingQueue<String>, answer: String): HttpsServer {
        val server = localHttpsServer()
        server.createContext("/") { exchange ->
            requests.add(exchange.requestURI.path + " " + exchange.requestBody.readBytes().decodeToString())
            val body = (if (exchange.requestURI.path.endsWith("/activate")) """{"policy":{"functionality":{}},"organization":{"name":"Acme"}}""" else answer).toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        return server
    }
}
