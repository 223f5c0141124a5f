package pl.solberia.mimetec

import app.auth2.CredentialsDto
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpsServer
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.LinkedBlockingQueue
import org.junit.After
import org.junit.Before

/**
 * Base of the tests that run the server's tasks through the started program, as the task sync runs them: the local
 * HTTPS server answers GET /api/task once with the tasks that [runTasks] gives, any other path with the answer that
 * [answers] holds for it (an empty 200 else), and records every request; the tasks reach their handlers through the
 * program's command map, and their posted statuses are read back by task id.
 */
abstract class TaskServerTest : LocalServerTest() {

    private val tasks = LinkedBlockingQueue<String>()

    /** The requests that reached the server, each "METHOD path Authorization body". */
    val requests: MutableList<String> = Collections.synchronizedList(mutableListOf())

    /** The answers by path of the requests other than GET /api/task. */
    val answers = ConcurrentHashMap<String, String>()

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
                exchange.sendResponseHeaders(200, answer?.size?.toLong() ?: -1)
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

    /** The status of task [id] as posted: "STATUS" or "STATUS payload". */
    fun Map<Int, JsonObject>.statusOf(id: Int): String? = get(id)?.let { status ->
        status["status"].asString + (status["payload"]?.takeUnless { it.isJsonNull }?.let { " " + if (it.isJsonPrimitive) it.asString else it.toString() } ?: "")
    }
}
