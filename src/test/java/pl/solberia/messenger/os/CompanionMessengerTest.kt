package pl.solberia.messenger.os

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.os.Messenger
import java.util.concurrent.LinkedBlockingQueue
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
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
 * Two requests sent before the started program listens are each run, stored and answered once, also when the program
 * starts a second time in the same process (the tests run in name order). A binding to the backup app whose service
 * gives no messenger is unbound.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class CompanionMessengerTest : ProgramTest() {

    private val action = "pl.solberia.messenger.ACTION_MDM_MESSAGE"
    private val app = RuntimeEnvironment.getApplication()

    // The backup app's messenger service, which the agent binds to answer.
    private val replies = LinkedBlockingQueue<Bundle>()
    private val backupThread = HandlerThread("backup").apply { start() }

    @After
    fun stopBackupApp() {
        backupThread.quitSafely()
    }

    /**
     * Binds the agent's messenger service once the database is loaded and sends it the backup app's [requests]; with
     * [answering] false the backup app's service gives no messenger.
     */
    private fun send(vararg requests: ImmutableRequest, answering: Boolean = true) {
        val backup = Messenger(Handler(backupThread.looper) { replies += Bundle(it.data); true })
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent(action).setPackage("pl.solberia.backup"),
            ComponentName("pl.solberia.backup", "pl.solberia.backup.MessengerService"), backup.binder.takeIf { answering })
        ScreenTestSupport.awaitDatabase()
        val bind = Intent(action).setPackage(app.packageName)
        val agent = Messenger(Robolectric.buildService(MessengerService::class.java, bind).create().get().onBind(bind))
        for (request in requests) {
            agent.send(Message.obtain().apply { data = Bundle().apply { putString("from", "pl.solberia.backup"); putParcelable("message", request) } })
        }
    }

    private fun message(id: Int, text: String) = ImmutableRequest(id, "device.message", """{"message":"$text","audible":false,"vibrate":false}""")

    private fun Bundle.response() = apply { classLoader = ImmutableResponse::class.java.classLoader }.getParcelable<ImmutableResponse>("message")!!

    @Test
    fun aCompanionAppsRequestRunsAsATaskAndItsResultGoesBackToTheApp() {
        val request = message(42, "Backup finished")
        send(request)

        val reply = ScreenTestSupport.poll(30_000) { replies.poll() }
        assertNotNull("the backup app got no answer", reply)
        val response = reply!!.response()
        assertEquals(listOf(app.packageName, request, ResponseStatus.SUCCESS), listOf(reply.getString("from"), response.request, response.status))
        assertTrue(shadowOf(app).boundServiceConnections.any { (it as? MessengerConnection)?.packageName == "pl.solberia.backup" })
        assertEquals("Backup finished", Solberia.appComponent.databasePort.get().retryPolicy.getZone(42)!!.msg)
    }

    @Test
    fun twoRequestsSentBeforeTheProgramListensAreEachStoredAndAnsweredOnce() {
        send(message(7101, "Backup started"), message(7102, "Backup finished"))

        val answered = mutableListOf<Int>()
        ScreenTestSupport.poll(30_000) { replies.poll()?.let { answered += it.response().request.id }; answered.size.takeIf { it >= 2 } }
        Thread.sleep(2_000)
        replies.forEach { answered += it.response().request.id }
        assertEquals(listOf(7101, 7102), answered.sorted())
        val store = Solberia.appComponent.databasePort.get().retryPolicy
        assertEquals(listOf("Backup started", "Backup finished"), listOf(store.getZone(7101)?.msg, store.getZone(7102)?.msg))
    }

    @Test
    fun unboundWhenTheBackupAppsServiceGivesNoMessenger() {
        send(message(7201, "Backup failed"), answering = false)

        val unbound = ScreenTestSupport.poll(30_000) {
            shadowOf(app).unboundServiceConnections.firstOrNull { (it as? MessengerConnection)?.packageName == "pl.solberia.backup" }
        }
        assertNotNull("the failed binding stayed registered", unbound)
    }
}
