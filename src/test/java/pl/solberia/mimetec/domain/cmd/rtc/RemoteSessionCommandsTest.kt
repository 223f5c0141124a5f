package pl.solberia.mimetec.domain.cmd.rtc

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import android.os.Messenger
import com.google.gson.JsonObject
import java.util.concurrent.Callable
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pl.solberia.messenger.data.ImmutableRequest
import pl.solberia.messenger.data.ImmutableResponse
import pl.solberia.messenger.data.ResponseStatus
import pl.solberia.messenger.os.MessengerService
import pl.solberia.mimetec.TaskServerTest
import pl.solberia.mimetec.domain.eventbus.PublishEventBus
import pl.solberia.mimetec.screens.ScreenTestSupport

/**
 * The remote-support session (H17) from GET /api/task through the program's command map: the offer goes to the
 * remote-support app (another app: here a messenger service of the test) and its acceptance is posted; the server's
 * close is published to the running offer and sent to the app, whose answer closes the task; a close that the app
 * refuses, with no session open, fails the task.
 */
class RemoteSessionCommandsTest : TaskServerTest() {

    private val action = "pl.solberia.messenger.ACTION_MDM_MESSAGE"
    private val app = RuntimeEnvironment.getApplication()
    private val remoteThread = HandlerThread("remote").apply { start() }
    private val received = CopyOnWriteArrayList<String>()

    @After
    fun stopRemoteApp() {
        remoteThread.quitSafely()
    }

    /**
     * The remote-support app's messenger service: an offer opens a session, a close ends the open session (the offer's
     * request answered as closed too) or is refused when none is open. Robolectric answers each unbindService with
     * onServiceDisconnected, which a device does not; the agent would bind again after each message, so that is off.
     */
    private fun startRemoteApp() {
        ScreenTestSupport.awaitDatabase()
        val bind = Intent(action).setPackage(app.packageName)
        val agent = Messenger(Robolectric.buildService(MessengerService::class.java, bind).create().get().onBind(bind))
        fun answer(request: ImmutableRequest, status: ResponseStatus) = agent.send(Message.obtain().apply {
            data = Bundle().apply { putString("from", "pl.solberia.remote"); putParcelable("message", ImmutableResponse(request, null, status)) }
        })
        var session: ImmutableRequest? = null
        val remote = Messenger(Handler(remoteThread.looper) { message ->
            val request = message.data.apply { classLoader = ImmutableRequest::class.java.classLoader }.getParcelable<ImmutableRequest>("message")!!
            received += "${request.cmd} ${request.id}"
            when (request.cmd) {
                "remote.session.offer" -> session = request.also { answer(it, ResponseStatus.SUCCESS) }
                "remote.session.close" -> session?.let { open ->
                    answer(open.copy(cmd = "remote.session.close"), ResponseStatus.SUCCESS)
                    answer(request, ResponseStatus.SUCCESS)
                    session = null
                } ?: answer(request, ResponseStatus.FAILED)
            }
            true
        })
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent(action).setPackage("pl.solberia.remote"),
            ComponentName("pl.solberia.remote", "pl.solberia.remote.MessengerService"), remote.binder)
        shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false)
    }

    /** Runs one sync of [task] on another thread while this one runs the main looper, where the app's answers arrive. */
    private fun run(id: Int, cmd: String, payload: String?): Map<Int, JsonObject> {
        val task = JsonObject().apply { addProperty("id", id); addProperty("cmd", cmd); addProperty("payload", payload) }.toString()
        val run = Executors.newSingleThreadExecutor().submit(Callable { runTasks(task, within = 20_000) })
        while (!run.isDone) shadowOf(Looper.getMainLooper()).idle().also { Thread.sleep(20) }
        return run.get()
    }

    @Test
    fun anOfferedSessionIsClosedAndAClosedOneCannotBeClosedAgain() {
        startRemoteApp()
        val events = graph.publishEventBus.get().relay.filter { it == PublishEventBus.Event.RTC_SESSION_CLOSE }.test()

        val offered = run(61, "remote.session.offer", """{"elmLicense":"ELM-1"}""")
        val closed = run(62, "remote.session.close", null)
        val refused = run(63, "remote.session.close", null)

        assertEquals(listOf("remote.session.offer 61", "remote.session.close 62", "remote.session.close 63"), received)
        assertEquals(listOf("SUCCESS", "SUCCESS", "FAILED Failed to close session"),
            listOf(offered.statusOf(61), closed.statusOf(62), refused.statusOf(63)))
        events.assertValueCount(2)
    }
}
