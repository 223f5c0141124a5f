package pl.solberia.mimetec.app.ui.obtetec

import android.app.admin.DevicePolicyManager
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.os.UserManager
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.auth2.CredentialsDto
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.util.Collections
import java.util.concurrent.atomic.AtomicReference
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import pl.solberia.mimetec.LocalServerTest
import pl.solberia.mimetec.NoPushService
import pl.solberia.mimetec.R
import pl.solberia.mimetec.Solberia
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import pl.solberia.mimetec.screens.ScreenTestSupport

/**
 * The agent's self-update (job 26) as the update notification's "update from APK" action opens it, with the program
 * started, its server a local HTTPS server (its certificate trusted for this test; push, not rebuilt, is NoPushService):
 * without a network the screen shows that the connection was lost, with the button that tries again; with one it fetches
 * the APK once from the URL it was given (not through the program's server setting), writes it and starts its install;
 * when the download fails it shows the connection lost, on the main thread.
 */
@Config(shadows = [NoPushService::class], instrumentedPackages = ["com.google.firebase.messaging"])
@ConscryptMode(ConscryptMode.Mode.OFF)
class SelfUpdateTest : LocalServerTest() {

    private val app = RuntimeEnvironment.getApplication()
    private val apk = ByteArray(10_000) { (it % 251).toByte() }
    private val requests = Collections.synchronizedList(mutableListOf<String>())

    /** The server: the APK under /client.apk, nothing else; each APK request's path and External header are recorded. */
    private fun <T> serving(run: (port: Int) -> T): T {
        val server = localHttpsServer()
        server.createContext("/") { exchange ->
            if (exchange.requestURI.path.endsWith(".apk")) requests += "${exchange.requestURI.path} External=${exchange.requestHeaders.getFirst("External")}"
            if (exchange.requestURI.path == "/client.apk") {
                exchange.sendResponseHeaders(200, apk.size.toLong())
                exchange.responseBody.write(apk)
            } else {
                exchange.sendResponseHeaders(404, -1)
            }
            exchange.close()
        }
        server.start()
        try {
            return run(server.address.port)
        } finally {
            server.stop(0)
        }
    }

    /** The update screen as the notification's action opens it. */
    private fun openUpdate(url: String, created: (ObteTecActivity) -> Unit = {}): ObteTecActivity {
        ScreenTestSupport.awaitDatabase()
        val screen = Robolectric.buildActivity(ObteTecActivity::class.java, Intent(app, ObteTecActivity::class.java).putExtra("Url", url)
            .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)).create()
        created(screen.get())
        return screen.start().postCreate(null).resume().visible().get()
    }

    private fun <T : Any> idleFor(what: String, probe: () -> T?): T =
        checkNotNull(ScreenTestSupport.poll(probe = probe)) { "timed out waiting for $what" }

    @Test
    fun withoutANetworkTheUpdateScreenShowsTheConnectionLostAndARetryButton() = serving { port ->
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)

        val update = openUpdate("https://localhost:$port/client.apk")

        idleFor("the connection-lost message") { update.binding.messageText.text.takeIf { it == app.getString(R.string.connection_lost) } }
        assertEquals(View.VISIBLE, update.binding.actionButton.visibility)
    }

    @Test
    fun withANetworkTheUpdateScreenDownloadsTheApkOnceAndStartsItsInstall() = serving { port ->
        ScreenTestSupport.awaitDatabase()
        // The program's server setting is the local server; the APK's URL (the update command's) is taken as it is.
        Solberia.appComponent.createCredentialsRepository().saveCredentials(
            CredentialsDto("bearer-1", "localhost:$port", RegType.AFW_DEVICE_OWNER.rawName))
        val admin = Solberia.appComponent.getAdminComponentName()
        val dpm = app.getSystemService(DevicePolicyManager::class.java)!!
        shadowOf(dpm).setDeviceOwner(admin)
        dpm.addUserRestriction(admin, UserManager.DISALLOW_INSTALL_UNKNOWN_SOURCES)

        val update = openUpdate("https://localhost:$port/client.apk")

        val install = idleFor("the install") { shadowOf(update).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals(Uri.parse("content://pl.solberia.mimetec.fileprovider/files/applications/client/update.apk"), install.data)
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, install.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION)
        assertArrayEquals(apk, File(app.filesDir, "applications/client/update.apk").readBytes())
        assertTrue(update.isFinishing)
        // The device owner allowed the install first.
        assertFalse(dpm.getUserRestrictions(admin).getBoolean(UserManager.DISALLOW_INSTALL_UNKNOWN_SOURCES))
        // Downloaded once, from the URL as given (no second download comes later).
        Thread.sleep(500)
        assertEquals(listOf("/client.apk External=null"), synchronized(requests) { requests.toList() })
    }

    @Test
    fun whenTheDownloadFailsTheUpdateScreenShowsTheConnectionLostAndARetryButton() = serving { port ->
        // Android lets only the main thread touch the screen's views (elsewhere it throws).
        val shownOnMainThread = AtomicReference<Boolean>()
        val update = openUpdate("https://localhost:$port/missing.apk") { screen ->
            screen.binding.messageText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(text: Editable) {
                    if (text.toString() == app.getString(R.string.connection_lost)) shownOnMainThread.set(Looper.myLooper() == Looper.getMainLooper())
                }
            })
        }

        assertTrue("the connection lost was shown off the main thread", idleFor("the connection-lost message") { shownOnMainThread.get() })
        assertEquals(View.VISIBLE, update.binding.actionButton.visibility)
        assertEquals(listOf("/missing.apk External=null"), synchronized(requests) { requests.toList() })
    }
}
