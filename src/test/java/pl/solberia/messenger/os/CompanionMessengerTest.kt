package pl.solberia.messenger.os

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.os.Messenger
import java.util.concurrent.LinkedBlockingQueue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pl.solberia.messenger.data.ImmutableRequest
import pl.solberia.messenger.data.ImmutableResponse
import pl.solberia.messenger.data.ResponseStatus
import pl.solberia.mimetec.ProgramTest
import pl.solberia.mimetec.Solberia
import pl.solberia.mimetec.screens.ScreenTestSupport

/**
 * The companion-app messenger (job 35): the backup app binds the agent's MessengerService as Android binds it and sends
 * a request; the agent runs it as a task of its command engine (device.message stores the message) and sends the
 * result back to the backup app's own messenger, which it binds with the action pl.solberia.messenger.ACTION_MDM_MESSAGE.
 */
class CompanionMessengerTest : ProgramTest() {

    private val action = "pl.solberia.messenger.ACTION_MDM_MESSAGE"

    @Test
    fun aCompanionAppsRequestRunsAsATaskAndItsResultGoesBackToTheApp() {
        val app = RuntimeEnvironment.getApplication()
        // The backup app's messenger service, which the agent binds to answer.
        val replies = LinkedBlockingQueue<Bundle>()
        val backupThread = HandlerThread("backup").apply { start() }
        val backup = Messenger(Handler(backupThread.looper) { replies += Bundle(it.data); true })
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent(action).setPackage("pl.solberia.backup"),
            ComponentName("pl.solberia.backup", "pl.solberia.backup.MessengerService"), backup.binder)
        ScreenTestSupport.awaitDatabase()

        val bind = Intent(action).setPackage(app.packageName)
        val agent = Messenger(Robolectric.buildService(MessengerService::class.java, bind).create().get().onBind(bind))
        val request = ImmutableRequest(42, "device.message", """{"message":"Backup finished","audible":false,"vibrate":false}""")
        agent.send(Message.obtain().apply { data = Bundle().apply { putString("from", "pl.solberia.backup"); putParcelable("message", request) } })

        val reply = ScreenTestSupport.poll(30_000) { replies.poll() }
        assertNotNull("the backup app got no answer", reply)
        reply!!
        reply.classLoader = ImmutableResponse::class.java.classLoader
        val response = reply.getParcelable<ImmutableResponse>("message")!!
        assertEquals(listOf(app.packageName, request, ResponseStatus.SUCCESS), listOf(reply.getString("from"), response.request, response.status))
        assertTrue(shadowOf(app).boundServiceConnections.any { (it as? MessengerConnection)?.packageName == "pl.solberia.backup" })
        assertEquals("Backup finished", Solberia.appComponent.databasePort.get().retryPolicy.getZone(42)!!.msg)
        backupThread.quitSafely()
    }
}
