package pl.solberia.mimetec.app.ui.obtetec

import pl.solberia.mimetec.LocalServerTest
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import com.sun.net.httpserver.HttpsServer
import java.util.concurrent.atomic.AtomicInteger
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import pl.solberia.mimetec.NoPushService
import pl.solberia.mimetec.R
import pl.solberia.mimetec.screens.ScreenTestSupport

/**
 * The agent's self-update (job 26) as the update notification's "update from APK" action opens it, with the program
 * started, its server a local HTTPS server (its certificate trusted for this test; push, not rebuilt, is NoPushService):
 * without a network the screen shows that the connection was lost, with the button that tries again.
 */
@Config(shadows = [NoPushService::class], instrumentedPackages = ["com.google.firebase.messaging"])
@ConscryptMode(ConscryptMode.Mode.OFF)
class SelfUpdateTest : LocalServerTest() {

    private val app = RuntimeEnvironment.getApplication()
    private val apk = ByteArray(10_000) { (it % 251).toByte() }
    private val downloads = AtomicInteger()

    /** The server: the APK under /client.apk, nothing else. */
    private fun <T> serving(run: (port: Int) -> T): T {
        val server = localHttpsServer()
        server.createContext("/") { exchange ->
            if (exchange.requestURI.path == "/client.apk") {
                downloads.incrementAndGet()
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
    private fun openUpdate(url: String): ObteTecActivity {
        ScreenTestSupport.awaitDatabase()
        return Robolectric.buildActivity(ObteTecActivity::class.java, Intent(app, ObteTecActivity::class.java).putExtra("Url", url)
            .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)).setup().get()
    }

    private fun <T : Any> idleFor(what: String, probe: () -> T?): T {
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            probe()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    @Test
    fun withoutANetworkTheUpdateScreenShowsTheConnectionLostAndARetryButton() = serving { port ->
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)

        val update = openUpdate("https://localhost:$port/client.apk")

        idleFor("the connection-lost message") { update.binding.messageText.text.takeIf { it == app.getString(R.string.connection_lost) } }
        assertEquals(View.VISIBLE, update.binding.actionButton.visibility)
    }
}
