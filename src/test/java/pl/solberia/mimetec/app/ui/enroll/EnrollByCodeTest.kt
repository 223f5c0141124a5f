package pl.solberia.mimetec.app.ui.enroll

import android.Manifest
import android.app.Activity
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.View
import androidx.core.view.children
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.binding.CredentialsFormBinding
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.ServerSocket
import java.net.Socket
import java.net.SocketAddress
import java.net.URI
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowLooper
import pl.solberia.mimetec.LocalServerTest
import pl.solberia.mimetec.R
import pl.solberia.mimetec.Solberia
import pl.solberia.mimetec.app.ActivateAdminSupportActivity
import pl.solberia.mimetec.core.shared.common.data.model.permission.PermissionType
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import pl.solberia.mimetec.app.ui.enroll.holder.AdminInfoViewHolder
import pl.solberia.mimetec.app.ui.enroll.holder.PermissionsViewHolder
import pl.solberia.mimetec.app.ui.enroll.holder.UserCredentialsViewHolder
import pl.solberia.mimetec.screens.ScreenTestSupport
import pl.solberia.mimetec.app.ui.qrcode.fragment.QrCodeDialogFragment
import pl.solberia.mimetec.domain.enroll.InvalidQR
import android.content.Intent
import android.app.ActivityManager
import android.content.DialogInterface
import android.os.Build
import androidx.appcompat.app.AlertDialog
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import org.robolectric.shadows.ShadowDialog
import pl.solberia.mimetec.data.cloudmessaging.FcmApi
import android.net.wifi.WifiManager
import app.enroll.events.OptionalPermissionsState
import org.junit.Assert.assertFalse
import pl.solberia.mimetec.app.ui.enroll.holder.PermissionsViewHolder2
import pl.solberia.mimetec.forgetProgramStart
import pl.solberia.mimetec.mvp.main.MainActivity
import app.download2.RealmApplicationsRepository
import pl.solberia.mimetec.auditLog

/**
 * The enrolment wizard (job 4) as its user runs it, against a local HTTPS server: the program's discovery asks its fixed
 * host, which a test-side proxy (the device's proxy setting, the JVM's proxy selector) tunnels to the local server; the
 * server does not know the device, so the wizard falls back to the credentials step, where the user enters the server,
 * login and code; the program logs in to that server and stores the registration it answers; once the user has turned
 * on the device admin, it fetches the device's activation and goes on to the permissions, and so to the wizard's end,
 * after which the admin is still active and the main screen shows the dashboard; started again, the program is
 * activated before any screen opens.
 */
@ConscryptMode(ConscryptMode.Mode.OFF)
class EnrollByCodeTest : LocalServerTest() {

    companion object {
        /** The platform's permission request and answer (PackageManager's hidden extras). */
        private const val PERMISSION_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"
        private const val PERMISSION_RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS"
        private const val PUSH_TOKEN = "push-token-1"
        private val systemProxies: ProxySelector? = ProxySelector.getDefault()
        private val tunnel = ServerSocket(0)

        /** The local server's port, where the proxy tunnels every CONNECT. */
        @Volatile
        internal var serverPort = 0

        @JvmStatic
        @BeforeClass
        fun enrolmentServerAndProxy() {
            // The server's certificate also names the discovery's host (src/test/resources/enroll-server.p12).
            System.setProperty("javax.net.ssl.trustStore", File(EnrollByCodeTest::class.java.getResource("/enroll-server.p12")!!.toURI()).path)
            ProxySelector.setDefault(object : ProxySelector() {
                override fun select(uri: URI) = listOf(if (uri.host == "localhost") Proxy.NO_PROXY else Proxy(Proxy.Type.HTTP, InetSocketAddress("localhost", tunnel.localPort)))

                override fun connectFailed(uri: URI, sa: SocketAddress, ioe: IOException) {}
            })
            thread(isDaemon = true) { while (!tunnel.isClosed) runCatching { tunnel.accept() }.onSuccess { thread(isDaemon = true) { tunnelToServer(it) } } }
        }

        /** Answers a CONNECT and joins the client to the local server both ways. */
        private fun tunnelToServer(client: Socket) {
            val input = client.getInputStream()
            var head = ""
            while (!head.endsWith("\r\n\r\n")) head += input.read().toChar()
            client.getOutputStream().apply { write("HTTP/1.1 200 Connection established\r\n\r\n".toByteArray()); flush() }
            val server = Socket("localhost", serverPort)
            thread(isDaemon = true) { runCatching { server.getInputStream().copyTo(client.getOutputStream()) }; client.close() }
            runCatching { input.copyTo(server.getOutputStream()) }
            server.close()
        }

        @JvmStatic
        @AfterClass
        fun forgetProxies() {
            ProxySelector.setDefault(systemProxies)
            tunnel.close()
        }
    }

    @Test
    fun userEnrolsWithACodeWhenTheServerDoesNotKnowTheDevice() = codeSubmitted(200) { list, address, requests ->
        val next = rowShown<AdminInfoViewHolder>(list)
        val login = requests.poll(5, TimeUnit.SECONDS)!!
        assertTrue(login, login.startsWith("POST /api/device/authenticate ") && login.contains("\"user@example.com\"") && login.contains("\"4711\""))
        val stored = Solberia.appComponent.createCredentialsRepository()
        assertEquals(RegType.ANDROID_MDM, stored.getRegistrationType())
        assertEquals("token-7", stored.getBearer())
        assertEquals(address, stored.getServerAddress())
        // The registration is a device admin's: the next step asks the user to make the program one.
        assertTrue((list.adapter as StepsAdapter).steps.toString(), next != null)
        // The user accepts; the program asks the platform to add its admin, and the user turns it on there.
        next!!.binding.okButton.performClick()
        val activity = list.context as EnrollActivity
        val support = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ActivateAdminSupportActivity::class.java.name, support.intent.component?.className)
        val supportActivity = Robolectric.buildActivity(ActivateAdminSupportActivity::class.java, support.intent).setup().get()
        val addAdmin = shadowOf(supportActivity).nextStartedActivityForResult.intent
        assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, addAdmin.action)
        val admin = addAdmin.getParcelableExtra<ComponentName>(DevicePolicyManager.EXTRA_DEVICE_ADMIN)!!
        assertEquals(RuntimeEnvironment.getApplication().packageName, admin.packageName)
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(DevicePolicyManager::class.java)).setActiveAdmin(admin)
        shadowOf(supportActivity).receiveResult(addAdmin, Activity.RESULT_OK, null)
        shadowOf(activity).receiveResult(support.intent, shadowOf(supportActivity).resultCode, null)
        // With the admin active, the wizard asks the server for the device's activation.
        val sent = mutableListOf<String>()
        val activate = ScreenTestSupport.poll(30_000) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            requests.poll()?.also(sent::add)?.takeIf { it.startsWith("GET /api/device/activate ") }
        }
        assertTrue(sent.toString(), activate != null)
        // The program stores the organisation that the server's activation names, with the server it came from.
        val organisation = ScreenTestSupport.poll { Solberia.appComponent.registrationHolder.get().fetchOrganizationInfo()?.takeIf { it.name == "Acme" } }
        assertEquals(address, organisation?.hostName)
        // The wizard goes on to the permissions that the program needs; the user grants what the platform asks for.
        val required = rowShown<PermissionsViewHolder>(list)
        assertTrue((list.adapter as StepsAdapter).steps.toString(), required != null)
        assertTrue(tapAndGrant(activity, required!!.binding.grantButton).contains(Manifest.permission.CAMERA))
        // Then the location: first while the program is in use, then also in the background.
        val foreground = rowShown<PermissionsViewHolder2>(list)!!.binding.grantButton
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), tapAndGrant(activity, foreground))
        val background = rowShown<PermissionsViewHolder2>(list) { row ->
            (list.adapter as StepsAdapter).steps.getOrNull(row.bindingAdapterPosition).let { it is OptionalPermissionsState && it.permissionTypes == listOf(PermissionType.BACKGROUND_LOCATION) }
        }
        assertEquals(listOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION), tapAndGrant(activity, background!!.binding.grantButton))
        // The program applies the activation's policy, sends the device's status, takes its last steps and closes the wizard.
        val status = ScreenTestSupport.poll(60_000) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            requests.poll()?.takeIf { it.startsWith("POST /api/device/activate ") }
        }
        assertTrue((list.adapter as StepsAdapter).steps.toString(), status?.contains("\"status\"") == true)
        assertTrue(ScreenTestSupport.poll(60_000) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); activity.isFinishing.takeIf { it } } == true)
        // The device admin that the user turned on stays: the last step turns off only a work profile's personal agent.
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app.getSystemService(DevicePolicyManager::class.java)!!.isAdminActive(admin))
        // An enrolled device: the program's main screen shows the dashboard, also once the program starts again.
        assertDashboardShown()
        forgetProgramStart()
        (RuntimeEnvironment.getApplication() as Solberia).onCreate()
        ScreenTestSupport.awaitDatabase()
        // Started again (after a reboot, or the agent's update), the program is activated before any screen opens: the
        // boot writes the reboot record and the update records the agent as installed.
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.packageName))
        app.sendBroadcast(Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage(app.packageName))
        assertTrue(ScreenTestSupport.poll { auditLog().find { "System rebooted" in it } } != null)
        val store = RealmApplicationsRepository(Solberia.appComponent.realmProvider.get())
        assertEquals(listOf(app.packageName), ScreenTestSupport.poll { store.getActiveApplications().map { it.packageName }.ifEmpty { null } })
        assertDashboardShown()
    }

    private fun assertDashboardShown() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertFalse(main.isFinishing)
        assertTrue(main.findViewById<View>(R.id.tile_device) != null)
    }

    /** Waits out the wizard's one-second tap guard, taps [button] and grants what the platform's permission request then asks for. */
    private fun tapAndGrant(activity: EnrollActivity, button: View): List<String> {
        Thread.sleep(1100)
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        button.performClick()
        val request = ScreenTestSupport.poll { shadowOf(activity).nextStartedActivityForResult }!!
        val names = request.intent.getStringArrayExtra(PERMISSION_NAMES)!!
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*names)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
            Intent().putExtra(PERMISSION_NAMES, names).putExtra(PERMISSION_RESULTS, IntArray(names.size) { PackageManager.PERMISSION_GRANTED }))
        return names.toList()
    }

    /**
     * The QR entry: the form's QR button opens the reader over the wizard; a code the reader cannot take comes back on
     * the form as an invalid QR code, an enrolment QR code logs in with its server, login and code as typed ones do.
     */
    @Test
    fun aQrCodeLogsInAsATypedCodeAndAnUnreadableOneIsRefused() {
        val requests = LinkedBlockingQueue<String>()
        val server = startServer(requests, 200)
        try {
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, true)
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
            val (list, form) = credentialsForm(requests)
            assertEquals(app.getString(R.string.qr_code), form.cancelButton.text.toString())
            val navHost = (list.context as EnrollActivity).supportFragmentManager.fragments.single()
            fun read(code: String) {
                form.cancelButton.performClick()
                ScreenTestSupport.poll { navHost.childFragmentManager.fragments.filterIsInstance<QrCodeDialogFragment>().firstOrNull() }!!.onQRCodeRead(code)
            }
            read("WIFI:S:office;;")
            assertTrue(rowShown<UserCredentialsViewHolder>(list) { it.binding.titleView.visibility == View.VISIBLE } != null)
            assertTrue((list.adapter as StepsAdapter).steps.last().error is InvalidQR)
            read("""{"host":"localhost:${server.address.port}","mail":"user@example.com","pin":"4711"}""")
            val login = ScreenTestSupport.poll { requests.poll()?.takeIf { it.startsWith("POST /api/device/authenticate ") } }
            assertTrue(login, login!!.contains("\"user@example.com\"") && login.contains("\"4711\""))
            assertEquals("token-7", ScreenTestSupport.poll { Solberia.appComponent.createCredentialsRepository().getBearer().takeIf { it.isNotEmpty() } })
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun aCodeTheServerRefusesIsShownOnTheFormAndCancellingClearsTheData() = codeSubmitted(401) { list, _, requests ->
        // The credentials step comes back with the server's refusal, for the user to correct the code.
        val refused = rowShown<UserCredentialsViewHolder>(list) { it.binding.titleView.visibility == View.VISIBLE }
        assertTrue(requests.toString(), requests.any { it.startsWith("POST /api/device/authenticate ") })
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.no_activation_for_credentials), refused?.binding?.titleView?.text?.toString())
        // The user gives up instead: Cancel, Yes. The program deactivates what it set up and clears the app's data.
        val activity = list.context as EnrollActivity
        shadowOf(activity).clickMenuItem(R.id.action_cancel_enroll)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val activityManager = shadowOf(activity.getSystemService(ActivityManager::class.java))
        assertTrue(ScreenTestSupport.poll(30_000) { activityManager.isApplicationUserDataCleared.takeIf { it } } == true)
    }

    /**
     * The automatic enrolment: the discovery knows the device's serial number and names its server; the program
     * acknowledges the device there, signed with an HMAC-SHA512 of the serial number and the first SIM slot's IMEI (none
     * here) keyed by the push token, stores the registration the server answers and goes on as a code's login does.
     */
    @Test
    fun theDiscoveryKnowsTheDeviceAndTheProgramAcknowledgesItSigned() {
        val requests = LinkedBlockingQueue<String>()
        val server = startServer(requests, 200, knownSerial = Build.getSerial())
        try {
            val list = launchWizard()
            assertTrue((list.adapter as StepsAdapter).steps.toString(), rowShown<AdminInfoViewHolder>(list) != null)
            val acknowledge = requests.first { it.startsWith("POST /api/device/enroll ") }
            val mac = Mac.getInstance("HmacSHA512").apply { init(SecretKeySpec(PUSH_TOKEN.toByteArray(), "HmacSHA512")) }
            val signature = mac.doFinal(Build.getSerial().toByteArray()).joinToString("") { "%02x".format(it) }
            assertTrue(acknowledge, acknowledge.contains("\"signature\":\"$signature\""))
            assertEquals("token-7", Solberia.appComponent.createCredentialsRepository().getBearer())
        } finally {
            server.stop(0)
        }
    }

    /**
     * Runs [check] on the wizard's list once the user has typed the local server's address (given to [check]), the login
     * and the code into the credentials form and gone on; the server answers the login with [loginStatus].
     */
    /**
     * The permissions' explanation, which a permission row's details button opens over the wizard, is left with back;
     * so is the enrolment log that the menu opens after it, back to the wizard.
     */
    @Test
    fun backLeavesTheEnrolmentLogAfterThePermissionsExplanation() {
        val list = launchWizard()
        val activity = list.context as EnrollActivity
        val navHost = activity.supportFragmentManager.fragments.single() as NavHostFragment
        fun shown(): Int? {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            return navHost.navController.currentDestination?.id
        }
        Thread.sleep(1100)
        (navHost.childFragmentManager.fragments.single() as EnrollFragment).showPermissionRationale(listOf(PermissionType.CAMERA))
        assertEquals(R.id.permissionsDetailsFragment, shown())
        activity.onBackPressed()
        assertEquals(R.id.enrollFragment, shown())
        activity.onOptionsItemSelected(RoboMenuItem(R.id.action_show_logs))
        assertEquals(R.id.enrollLogsFragment, shown())
        activity.onBackPressed()
        assertEquals(R.id.enrollFragment, shown())
    }

    private fun codeSubmitted(loginStatus: Int, check: (RecyclerView, String, LinkedBlockingQueue<String>) -> Unit) {
        val requests = LinkedBlockingQueue<String>()
        val server = startServer(requests, loginStatus)
        try {
            val (list, form) = credentialsForm(requests)
            val address = "localhost:${server.address.port}"
            submit(form, address)
            check(list, address, requests)
        } finally {
            server.stop(0)
        }
    }

    /** Launches the wizard on a set-up phone and waits for its credentials form, which follows the server's 404 to the discovery. */
    private fun credentialsForm(requests: LinkedBlockingQueue<String>): Pair<RecyclerView, CredentialsFormBinding> {
        val list = launchWizard()
        // The wizard's steps as its list shows them: the discovery finds no device, so the user is asked for credentials.
        val form = rowShown<UserCredentialsViewHolder>(list)?.binding
        assertTrue(requests.toString(), form != null)
        val discover = requests.poll(5, TimeUnit.SECONDS)!!
        assertTrue(discover, discover.startsWith("GET /api/device/auto-enroll/discover?"))
        return list to form!!
    }

    /** Launches the wizard on a set-up phone whose user has let the program read the phone state, and gives its list. */
    private fun launchWizard(): RecyclerView {
        ScreenTestSupport.awaitDatabase()
        // The push service has given the device its token (the device's status and the acknowledgement carry it).
        (Solberia.appComponent.cloudMessagingApi.get() as FcmApi).cachedToken = PUSH_TOKEN
        // A phone whose set-up has been completed, and whose user has let the program read the phone state.
        Settings.Global.putInt(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.DEVICE_PROVISIONED, 1)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            *Solberia.appComponent.getPermissionManager().getPackagesWithPermission(PermissionType.PHONE).toTypedArray())
        // No Wi-Fi network in range (Robolectric's WifiManager answers null scan results until told).
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(WifiManager::class.java)).setScanResults(emptyList())
        val activity = Robolectric.buildActivity(EnrollActivity::class.java).setup().get()
        val wizard = activity.supportFragmentManager.fragments.single().childFragmentManager.fragments.single() as EnrollFragment
        return wizard.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
    }

    /** Types the server, the login and the code into the form, and goes on. */
    private fun submit(form: CredentialsFormBinding, server: String) {
        form.pinInput.setText(server)
        form.usernameInput.setText("user@example.com")
        form.passwordInput.setText("4711")
        form.loginButton.performClick()
    }

    /** Waits until the wizard's list shows a row of type [T] that [accept]s (the list lays out on the main looper's frames). */
    private inline fun <reified T : RecyclerView.ViewHolder> rowShown(list: RecyclerView, crossinline accept: (T) -> Boolean = { true }): T? =
        ScreenTestSupport.poll(30_000) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            list.children.map(list::getChildViewHolder).filterIsInstance<T>().firstOrNull { accept(it) }
        }

    /**
     * The management server: its discovery knows only [knownSerial] (404 to any other) and names this server, it answers a
     * login with [loginStatus] (200: a device admin's), an acknowledgement with the same registration and the activation
     * with its organisation.
     */
    private fun startServer(requests: LinkedBlockingQueue<String>, loginStatus: Int, knownSerial: String? = null): HttpsServer {
        val server = localHttpsServer()
        server.createContext("/") { exchange ->
            requests.add(exchange.requestMethod + " " + exchange.requestURI + " " + exchange.requestBody.readBytes().decodeToString())
            val body = (if (exchange.requestURI.path.endsWith("/activate")) """{"policy":{"functionality":{}},"organization":{"name":"Acme","address":"Main St 1","city":"Gdansk"},"unauthorizedReaction":"none"}"""
                else """{"type":"android_mdm","authToken":"token-7"}""").toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            if (exchange.requestURI.path.endsWith("/discover") && knownSerial != null && exchange.requestURI.query.contains("sn=" + knownSerial)) {
                val known = ("{\"hostname\":\"localhost:" + serverPort + "\"}").toByteArray()
                exchange.sendResponseHeaders(200, known.size.toLong()); exchange.responseBody.write(known)
            } else if (exchange.requestURI.path.endsWith("/enroll")) exchange.sendResponseHeaders(201, body.size.toLong()).also { exchange.responseBody.write(body) }
            else if (exchange.requestURI.path.endsWith("/discover")) exchange.sendResponseHeaders(404, -1)
            else if (loginStatus != 200) exchange.sendResponseHeaders(loginStatus, -1)
            else exchange.sendResponseHeaders(200, body.size.toLong()).also { exchange.responseBody.write(body) }
            exchange.close()
        }
        server.start()
        serverPort = server.address.port
        return server
    }
}
