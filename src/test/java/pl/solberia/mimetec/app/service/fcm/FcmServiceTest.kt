package pl.solberia.mimetec.app.service.fcm

import app.command.testLoggerConfig
import app.cmd.mappers.VoidMapper
import app.command.CommandExecutor
import app.command.testRealmSource
import app.device.DeviceCapabilities
import app.devicecontrol.DateTimeFormatter
import app.events2.FirstEventSource
import app.fcm.CloudMessagingHandler
import app.load.Loaded
import app.prefs2.RealmPrefsStore
import app.registration.RegistrationContext
import app.sync3.EnvelopeMapper
import app.sync3.TaskQuarantineRepository
import app.task.Task
import app.wifi3.ActionQueue
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import credentials.CredentialsRepository2
import fcm.FcmTokenUploader
import fcm.TokenSerializer
import idgen.IdGenerator
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pl.solberia.mimetec.app.SchedulersProvider
import pl.solberia.mimetec.app.TaskDispatcher
import pl.solberia.mimetec.app.module_logger.FcmLogger
import pl.solberia.mimetec.data.cloudmessaging.GsonProvider
import pl.solberia.mimetec.domain.SolberiaRepositoryHolder
import pl.solberia.mimetec.domain.cmd.CmdExecutor
import pl.solberia.mimetec.domain.cmd.QuietCommandCallbacks
import pl.solberia.mimetec.domain.cmd.TaskQueue
import pl.solberia.mimetec.domain.cmd.TestDeviceAdmin

/**
 * Push messages (job 13), handed to the service as the program's injector joins it: once the app has loaded, a bare
 * "connect" or "sync" and the JSON tasks "mdm.update" and "configuration.server.change" are recorded in the task
 * store and queued for the command engine; any other task a push names is dropped.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FcmServiceTest {

    private val source = testRealmSource("fcm-test.realm")
    private val calendar = DateTimeFormatter(DeviceCapabilities())
    private val records = TaskQuarantineRepository(source, EnvelopeMapper(IdGenerator()), calendar, RealmPrefsStore(source))
    private val queue = TaskQueue(
        CmdExecutor(QuietCommandCallbacks, SchedulersProvider(), TaskDispatcher(
            CommandExecutor(Gson(), QuietCommandCallbacks), emptyMap(), emptyMap(), javax.inject.Provider { VoidMapper() },
        )),
        QuietCommandCallbacks,
    )
    private val queued = queue.relay.test()

    /** Never reached on a message: token registration (the server and the stored registration). */
    private inline fun <reified T> unreached() =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> throw AssertionError(m.name) } as T

    private val service = FcmService().apply {
        controller = CloudMessagingHandler(
            FcmLogger(testLoggerConfig("fcm_", RuntimeEnvironment.getApplication().cacheDir)),
            queue,
            GsonProvider(Gson()),
            RegistrationContext(
                SolberiaRepositoryHolder(unreached<CredentialsRepository2>()), TestDeviceAdmin().adminApi,
                FcmTokenUploader(TokenSerializer(Gson()), unreached<ActionQueue>(), calendar),
            ),
            records,
        )
    }

    private fun push(text: String) =
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").addData("message", text).build())

    @Test
    fun aSyncPushIsRecordedAndQueuedForTheCommandEngine() {
        FirstEventSource.events.accept(Loaded)

        push("sync")

        assertEquals(listOf(Task(-1, "sync", null)), queued.values().single().map { it.task })
        assertEquals(listOf(Task(-1, "sync", null)), records.loadAllEntries())
    }

    @Test
    fun onlyTheTwoDirectTasksOfAJsonPushAreQueuedWithTheirPayload() {
        FirstEventSource.events.accept(Loaded)

        push("""{"task":"device.wipe","payload":{}}""")
        push("""{"task":"mdm.update","payload":{"url":"https://mdm.example/agent.apk"}}""")

        assertEquals(
            listOf(Task(-1, "mdm.update", """{"url":"https://mdm.example/agent.apk"}""")),
            queued.values().flatten().map { it.task },
        )
    }
}
