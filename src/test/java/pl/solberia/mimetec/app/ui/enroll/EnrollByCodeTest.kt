package pl.solberia.mimetec.app.ui.enroll

import android.Manifest
import android.app.Activity
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.View
import androidx.core.view.children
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

/**
 * The enrolment wizard (job 4) as its user runs it, against a local HTTPS server: the program's discovery asks its fixed
 * host, which a test-side proxy (the device's proxy setting, the JVM's proxy selector) tunnels to the local server; the
 * server does not know the device, so the wizard falls back to the credentials step, where the user enters the server,
 * login and code; the program logs in to that server and stores the registration it answers; once the user has turned
 * on the device admin, it fetches the device's activation and goes on to the permissions.
 */
@ConscryptMode(ConscryptMode.Mode.OFF)
class EnrollByCodeTest : LocalServerTest() {

    companion object {
        private val systemProxies: ProxySelector? = ProxySelector.getDefault()
        private val tunnel = ServerSocket(0)

        /** The local server's port, where the proxy tunnels every CONNECT. */
        @Volatile
        private var serverPort = 0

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
        // The wizard goes on to the permissions that the program needs.
        assertTrue((list.adapter as StepsAdapter).steps.toString(), rowShown<PermissionsViewHolder>(list) != null)
        explore(list, activity, requests)
        val main = Robolectric.buildActivity(pl.solberia.mimetec.mvp.main.MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        println("EXPLORE main finishing=" + main.isFinishing + " next=" + shadowOf(main).nextStartedActivity + " title=" + main.findViewById<android.widget.TextView>(R.id.title_text)?.text)
    }

    private fun dumpLogs(app: android.app.Application) {
        app.filesDir.parentFile!!.walkTopDown().filter { it.isFile && it.length() < 2_000_000 }.forEach { f ->
            val text = runCatching { f.readText() }.getOrDefault("")
            text.lines().filter { it.contains("enroll error") }.forEach { println("EXPLORE error " + it.replace("\\n", "\n").replace("\\t", "  ").take(4000)) }
        }
    }

    private fun explore(list: RecyclerView, activity: EnrollActivity, requests: LinkedBlockingQueue<String>) {
        val app = RuntimeEnvironment.getApplication()
        org.robolectric.shadows.ShadowLog.stream = System.out
        shadowOf(app.getSystemService(android.net.wifi.WifiManager::class.java)).setScanResults(emptyList())
        var lastDump = ""
        var lastReq: Any? = null
        val end = System.currentTimeMillis() + 120_000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
            generateSequence { requests.poll() }.forEach { println("EXPLORE request " + it.take(300)) }
            val steps = (list.adapter as? StepsAdapter)?.steps.orEmpty()
            val dump = steps.joinToString(" | ") { it.javaClass.simpleName + " r=" + it.isRetryable + " e=" + it.error }
            if (dump != lastDump) { println("EXPLORE steps " + dump); lastDump = dump }
            if (activity.isFinishing) { println("EXPLORE activity finishing"); break }
            if (steps.isEmpty()) { dumpLogs(app); break }
            val started = shadowOf(activity).nextStartedActivityForResult
            if (started != null) {
                println("EXPLORE started " + started.intent + " " + started.intent.extras?.keySet()?.toList())
                if (started.intent.action == "android.content.pm.action.REQUEST_PERMISSIONS") {
                    val names = started.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
                    println("EXPLORE permissions asked " + names.toList())
                    shadowOf(app).grantPermissions(*names)
                    shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, android.content.Intent()
                        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(names.size)))
                }
                continue
            }
            generateSequence { shadowOf(activity).nextStartedActivity }.forEach { println("EXPLORE started plain " + it + " " + it.extras?.keySet()?.toList()) }
            val holders = list.children.map(list::getChildViewHolder).toList()
            val acted = holders.firstNotNullOfOrNull { h ->
                when {
                    h is PermissionsViewHolder && h.binding.grantButton.visibility == View.VISIBLE -> h.binding.grantButton
                    h is pl.solberia.mimetec.app.ui.enroll.holder.PermissionsViewHolder2 && h.binding.grantButton.visibility == View.VISIBLE -> h.binding.grantButton
                    h is pl.solberia.mimetec.app.ui.enroll.holder.StepViewHolder<*> && h.binding.next.visibility == View.VISIBLE -> h.binding.next
                    h is pl.solberia.mimetec.app.ui.enroll.holder.WithInfoAcceptableViewHolder<*> && h.binding.okButton.visibility == View.VISIBLE && h !is AdminInfoViewHolder -> h.binding.okButton
                    else -> null
                }
            }
            if (acted != null) {
                Thread.sleep(1100)
                println("EXPLORE click " + acted.resources.getResourceEntryName(acted.id) + " in " + holders.map { it.javaClass.simpleName })
                acted.performClick()
                Thread.sleep(300)
            }
        }
    }

    @Test
    fun exploreCancel() = codeSubmitted(200) { list, address, requests ->
        val next = rowShown<AdminInfoViewHolder>(list)
        val activity = list.context as EnrollActivity
        val app = RuntimeEnvironment.getApplication()
        org.robolectric.shadows.ShadowLog.stream = System.out
        next!!.binding.okButton.performClick()
        val support = shadowOf(activity).nextStartedActivityForResult
        val supportActivity = Robolectric.buildActivity(ActivateAdminSupportActivity::class.java, support.intent).setup().get()
        val addAdmin = shadowOf(supportActivity).nextStartedActivityForResult.intent
        val admin = addAdmin.getParcelableExtra<ComponentName>(DevicePolicyManager.EXTRA_DEVICE_ADMIN)!!
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(DevicePolicyManager::class.java)).setActiveAdmin(admin)
        shadowOf(supportActivity).receiveResult(addAdmin, Activity.RESULT_OK, null)
        shadowOf(activity).receiveResult(support.intent, shadowOf(supportActivity).resultCode, null)
        rowShown<PermissionsViewHolder>(list)
        println("EXPLORE before cancel admins=" + app.getSystemService(DevicePolicyManager::class.java)!!.activeAdmins)
        activity.showCancelEnrollDialog()
        ShadowLooper.idleMainLooper()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        watch(activity, list, requests, 25)
        println("EXPLORE cleared=" + shadowOf(app.getSystemService(android.app.ActivityManager::class.java)).isApplicationUserDataCleared
            + " admins=" + app.getSystemService(DevicePolicyManager::class.java)!!.activeAdmins + " bearer=" + Solberia.appComponent.createCredentialsRepository().getBearer())
        dumpLogs(app)
    }

    @Test
    fun exploreCompliance() {
        val requests = LinkedBlockingQueue<String>()
        val server = startServer(requests, 200, type = "android_for_work_device_owner")
        try {
            ScreenTestSupport.awaitDatabase()
            val app = RuntimeEnvironment.getApplication()
            org.robolectric.shadows.ShadowLog.stream = System.out
            Settings.Global.putInt(app.contentResolver, Settings.Global.DEVICE_PROVISIONED, 0)
            shadowOf(app).grantPermissions(*Solberia.appComponent.getPermissionManager().getPackagesWithPermission(PermissionType.PHONE).toTypedArray())
            val admin = ComponentName(app, pl.solberia.mimetec.receiver.SolberiaAdminReceiver::class.java)
            shadowOf(app.getSystemService(DevicePolicyManager::class.java)).setDeviceOwner(admin)
            val extras = android.os.PersistableBundle().apply {
                putString("server_addr", "localhost:" + server.address.port); putString("username", "user@example.com"); putString("password", "4711") }
            val intent = android.content.Intent(DevicePolicyManager.ACTION_ADMIN_POLICY_COMPLIANCE).setClass(app, EnrollActivity::class.java)
                .putExtra(DevicePolicyManager.EXTRA_PROVISIONING_ADMIN_EXTRAS_BUNDLE, extras)
            val controller = Robolectric.buildActivity(EnrollActivity::class.java, intent).setup()
            val activity = controller.get()
            println("EXPLORE after setup finishing=" + activity.isFinishing)
            val list = ScreenTestSupport.poll { activity.supportFragmentManager.fragments.singleOrNull()?.childFragmentManager?.fragments?.filterIsInstance<EnrollFragment>()?.singleOrNull()?.view?.findViewById<RecyclerView>(R.id.recycler_view) }
            println("EXPLORE list=" + list + " finishing=" + activity.isFinishing + " frags=" + activity.supportFragmentManager.fragments.singleOrNull()?.childFragmentManager?.fragments)
            if (list != null) explore(list, activity, requests) else watch(activity, null, requests, 10)
            dumpLogs(app)
        } finally { server.stop(0) }
    }

    @Test
    fun exploreAuto() {
        val requests = LinkedBlockingQueue<String>()
        val server = startServer(requests, 200, knownSerial = android.os.Build.getSerial())
        try {
            ScreenTestSupport.awaitDatabase()
            val app = RuntimeEnvironment.getApplication()
            org.robolectric.shadows.ShadowLog.stream = System.out
            Settings.Global.putInt(app.contentResolver, Settings.Global.DEVICE_PROVISIONED, 1)
            shadowOf(app).grantPermissions(*Solberia.appComponent.getPermissionManager().getPackagesWithPermission(PermissionType.PHONE).toTypedArray())
            (Solberia.appComponent.cloudMessagingApi.get() as pl.solberia.mimetec.data.cloudmessaging.FcmApi).cachedToken = "push-token-1"
            val activity = Robolectric.buildActivity(EnrollActivity::class.java).setup().get()
            val wizard = activity.supportFragmentManager.fragments.single().childFragmentManager.fragments.single() as EnrollFragment
            val list = wizard.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
            watch(activity, list, requests, 40)
            dumpLogs(app)
        } finally { server.stop(0) }
    }

    private fun watch(activity: EnrollActivity, list: RecyclerView?, requests: LinkedBlockingQueue<String>, seconds: Int) {
        var lastDump = ""
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
            generateSequence { requests.poll() }.forEach { println("EXPLORE request " + it.take(600)) }
            val steps = (list?.adapter as? StepsAdapter)?.steps.orEmpty()
            val dump = steps.joinToString(" | ") { it.javaClass.simpleName + " r=" + it.isRetryable + " e=" + it.error } + " finishing=" + activity.isFinishing
            if (dump != lastDump) { println("EXPLORE steps " + dump); lastDump = dump }
            generateSequence { shadowOf(activity).nextStartedActivity }.forEach { println("EXPLORE started " + it + " " + it.extras?.keySet()?.toList()) }
            Thread.sleep(200)
        }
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
    fun aCodeTheServerRefusesIsShownOnTheForm() = codeSubmitted(401) { list, _, requests ->
        // The credentials step comes back with the server's refusal, for the user to correct the code.
        val refused = rowShown<UserCredentialsViewHolder>(list) { it.binding.titleView.visibility == View.VISIBLE }
        assertTrue(requests.toString(), requests.any { it.startsWith("POST /api/device/authenticate ") })
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.no_activation_for_credentials), refused?.binding?.titleView?.text?.toString())
    }

    /**
     * Runs [check] on the wizard's list once the user has typed the local server's address (given to [check]), the login
     * and the code into the credentials form and gone on; the server answers the login with [loginStatus].
     */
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
        ScreenTestSupport.awaitDatabase()
        // A phone whose set-up has been completed, and whose user has let the program read the phone state.
        Settings.Global.putInt(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.DEVICE_PROVISIONED, 1)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            *Solberia.appComponent.getPermissionManager().getPackagesWithPermission(PermissionType.PHONE).toTypedArray())
        val activity = Robolectric.buildActivity(EnrollActivity::class.java).setup().get()
        val wizard = activity.supportFragmentManager.fragments.single().childFragmentManager.fragments.single() as EnrollFragment
        val list = wizard.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        // The wizard's steps as its list shows them: the discovery finds no device, so the user is asked for credentials.
        val form = rowShown<UserCredentialsViewHolder>(list)?.binding
        assertTrue(requests.toString(), form != null)
        val discover = requests.poll(5, TimeUnit.SECONDS)!!
        assertTrue(discover, discover.startsWith("GET /api/device/auto-enroll/discover?"))
        return list to form!!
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

    /** The management server: it knows no device (404 to the discovery) and answers a login with [loginStatus] (200: a device admin's) and the activation with its organisation. */
    private fun startServer(requests: LinkedBlockingQueue<String>, loginStatus: Int, knownSerial: String? = null, type: String = "android_mdm"): HttpsServer {
        val server = localHttpsServer()
        server.createContext("/") { exchange ->
            requests.add(exchange.requestMethod + " " + exchange.requestURI + " " + exchange.requestBody.readBytes().decodeToString())
            val body = (if (exchange.requestURI.path.endsWith("/activate")) """{"policy":{"functionality":{}},"organization":{"name":"Acme","address":"Main St 1","city":"Gdansk"},"unauthorizedReaction":"none"}"""
                else """{"type":"$type","authToken":"token-7"}""").toByteArray()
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
