package pl.solberia.mimetec.app.service.feedback

import pl.solberia.mimetec.LocalServerTest
import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.os.Messenger
import androidx.enterprise.feedback.KeyedAppStatesService
import app.auth2.CredentialsDto
import app.feedback.FeedbackStateDto
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpsServer
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowBinder
import pl.solberia.mimetec.Solberia
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import pl.solberia.mimetec.screens.ScreenTestSupport

/**
 * Managed-app feedback (job 36): a managed app binds the agent's EnterpriseFeedbackService as Android binds it and sends
 * its keyed app states; the agent sends them, under the app's package, to the management server (a local HTTPS server
 * here, its certificate trusted for this test) and keeps them in its status store.
 */
@ConscryptMode(ConscryptMode.Mode.OFF)
class ManagedAppFeedbackTest : LocalServerTest() {

    @Test
    fun aManagedAppsKeyedStatesGoToTheServerAndTheStatusStore() {
        val requests = LinkedBlockingQueue<String>()
        val server = startServer(requests)
        try {
            val app = RuntimeEnvironment.getApplication()
            ScreenTestSupport.awaitDatabase()
            Solberia.appComponent.createCredentialsRepository().saveCredentials(
                CredentialsDto("bearer-1", "localhost:${server.address.port}", RegType.AFW_DEVICE_OWNER.rawName))
            shadowOf(app.packageManager).setPackagesForUid(10123, "com.example.vpn")
            ShadowBinder.setCallingUid(10123)

            val bind = Intent(KeyedAppStatesService.ACTION_APP_STATES).setPackage(app.packageName)
            val service = Robolectric.buildService(EnterpriseFeedbackService::class.java, bind).create().get()
            Messenger(service.onBind(bind)).send(Message.obtain().apply {
                what = KeyedAppStatesService.WHAT_APP_STATES
                data = Bundle().apply {
                    putParcelableArrayList(KeyedAppStatesService.STATES, arrayListOf(Bundle().apply {
                        putString(KeyedAppStatesService.KEY, "vpn")
                        putInt(KeyedAppStatesService.SEVERITY, 2)
                        putString(KeyedAppStatesService.MESSAGE, "not connected")
                    }))
                }
            })

            // The start's own reports (location status...) reach the server too.
            val feedback = "/api/device/application/feedback "
            val posted = generateSequence { requests.poll(30, TimeUnit.SECONDS) }.firstOrNull { it.startsWith(feedback) }
            assertTrue("no feedback posted", posted != null)
            assertEquals(JsonParser.parseString("""{"packageName":"com.example.vpn","states":[{"key":"vpn","severity":2,"message":"not connected"}]}"""),
                JsonParser.parseString(posted!!.removePrefix(feedback)))
            // Written off the service's thread: awaited with its states.
            val stored = ScreenTestSupport.poll { Solberia.appComponent.databasePort.get().statusStore.all.firstOrNull()?.takeIf { it.states.isNotEmpty() } }
            assertEquals("com.example.vpn" to listOf(FeedbackStateDto("vpn", 2, "not connected", null)), stored?.packageName to stored?.states)
        } finally {
            server.stop(0)
        }
    }

    /** The management server: HTTPS on localhost with the test's certificate; each request's path and body are recorded. */
    private fun startServer(requests: MutableCollection<String>): HttpsServer {
        return localHttpsServer().apply {
            createContext("/") { exchange ->
                requests += "${exchange.requestURI.path} ${exchange.requestBody.readBytes().decodeToString()}"
                exchange.sendResponseHeaders(200, -1)
                exchange.close()
            }
            start()
        }
    }
}
