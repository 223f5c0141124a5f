package pl.solberia.mimetec

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Messenger
import app.auth2.CredentialsDto
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpsServer
import java.util.Collections
import java.util.concurrent.Callable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pl.solberia.messenger.data.ImmutableRequest
import pl.solberia.messenger.data.ImmutableResponse
import pl.solberia.messenger.data.ResponseStatus
import pl.solberia.messenger.os.MessengerService
import pl.solberia.mimetec.screens.ScreenTestSupport

/**
 * Base of the tests that run the server's tasks through the started program, as the task sync runs them: the local
 * HTTPS server answers GET /api/task once with the tasks that [runTasks] gives, any other path with the answer that
 * [answers] holds for it (an empty 200 else), under the code that [codes] holds for it if any, and records every request;
 * the tasks reach their handlers through the program's command map, and their posted statuses are read back by task id.
 */
abstract class TaskServerTest : LocalServerTest() {

    private val tasks = LinkedBlockingQueue<String>()

    /** The requests that reached the server, each "METHOD path Authorization body". */
    val requests: MutableList<String> = Collections.synchronizedList(mutableListOf())

    /** The answers by path of the requests other than GET /api/task. */
    val answers = ConcurrentHashMap<String, String>()

    /** The HTTP codes by path of the requests that are not answered 200. */
    val codes = ConcurrentHashMap<String, Int>()

    private lateinit var server: HttpsServer

    val graph get() = Solberia.appComponent

    @Before
    fun startServer() {
        server = localHttpsServer().apply {
            createContext("/") { exchange ->
                val path = exchange.requestURI.path
                requests += "${exchange.requestMethod} $path ${exchange.requestHeaders.getFirst("Authorization")} " +
                    exchange.requestBody.readBytes().decodeToString()
                val answer = (if (path == "/api/task") tasks.poll() else answers[path])?.toByteArray()
                exchange.sendResponseHeaders(codes[path] ?: 200, answer?.size?.toLong() ?: -1)
                answer?.let { exchange.responseBody.use { out -> out.write(it) } }
                exchange.close()
            }
            start()
        }
    }

    @After
    fun stopServer() = server.stop(0)

    /**
     * Registers the device (bearer-7, this server, [regType]) once the start chain has started the sync, and runs one sync
     * of [tasks] (each a task's JSON); answers the status posted for each task, by id (a task whose status is not posted
     * within [within] ms, a minute unless given, is missing).
     */
    fun runTasks(vararg tasks: String, regType: String = "android_mdm", within: Long = 60_000): Map<Int, JsonObject> {
        val sync = graph.taskSyncProvider.get()
        val started = System.currentTimeMillis() + 20_000
        while (!sync.ackRelay.hasObservers() && System.currentTimeMillis() < started) Thread.sleep(20)
        graph.createCredentialsRepository().saveCredentials(CredentialsDto("bearer-7", "localhost:${server.address.port}", regType))
        this.tasks += tasks.joinToString(",", "[", "]")
        sync.reset()

        val ids = tasks.map { JsonParser.parseString(it).asJsonObject["id"].asInt }.toSet()
        val statuses = mutableMapOf<Int, JsonObject>()
        val deadline = System.currentTimeMillis() + within
        while (!statuses.keys.containsAll(ids) && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            synchronized(requests) { requests.filter { it.startsWith("POST /api/task/status ") } }.forEach { request ->
                JsonParser.parseString(request.substringAfter("bearer-7 ")).asJsonArray.map { it.asJsonObject }
                    .filter { it["id"].asInt in ids }.forEach { statuses[it["id"].asInt] = it }
            }
        }
        return statuses
    }

    /**
     * One of the agent's companion apps (the backup or the geofencing app, another app not installed here) as a messenger
     * service of the test that answers each of the agent's requests as done; the answers reach the agent's messenger
     * service on the main looper, which [runTasksLooping] runs.
     */
    fun companionApp(packageName: String) {
        ScreenTestSupport.awaitDatabase()
        val app = RuntimeEnvironment.getApplication()
        val action = "pl.solberia.messenger.ACTION_MDM_MESSAGE"
        val bind = Intent(action).setPackage(app.packageName)
        val agent = Messenger(Robolectric.buildService(MessengerService::class.java, bind).create().get().onBind(bind))
        val companion = Messenger(Handler(Looper.getMainLooper()) { message ->
            val request = message.data.apply { classLoader = ImmutableRequest::class.java.classLoader }.getParcelable<ImmutableRequest>("message")!!
            agent.send(Message.obtain().apply {
                data = Bundle().apply { putString("from", packageName); putParcelable("message", ImmutableResponse(request, null, ResponseStatus.SUCCESS)) }
            })
            true
        })
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent(action).setPackage(packageName),
            ComponentName(packageName, "$packageName.MessengerService"), companion.binder)
        shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false)
    }

    /** [runTasks] on another thread while this one runs the main looper, where a companion app's answers arrive. */
    fun runTasksLooping(vararg tasks: String, regType: String = "android_mdm"): Map<Int, JsonObject> {
        val run = Executors.newSingleThreadExecutor().submit(Callable { runTasks(*tasks, regType = regType) })
        while (!run.isDone) shadowOf(Looper.getMainLooper()).idle().also { Thread.sleep(20) }
        return run.get()
    }

    /** The status of task [id] as posted: "STATUS" or "STATUS payload". */
    fun Map<Int, JsonObject>.statusOf(id: Int): String? = get(id)?.let { status ->
        status["status"].asString + (status["payload"]?.takeUnless { it.isJsonNull }?.let { " " + if (it.isJsonPrimitive) it.asString else it.toString() } ?: "")
    }
}
