package app.sync3

import pl.solberia.mimetec.ProgramTest
import app.auth2.CredentialsDto
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.net.InetSocketAddress
import java.security.KeyStore
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import pl.solberia.mimetec.Solberia

/**
 * The task sync (job 14) as the started program runs it: the sync fetches GET /api/task from the server whose address
 * the registration stored (here a local HTTPS server), the command map's handler runs the task (device.message stores
 * the message), and the task's status is posted to /api/task/status.
 */
class TaskSyncTest : ProgramTest() {

    companion object {
        private const val PASSWORD = "changeit"
        private val keyStore = File.createTempFile("server", ".p12").apply { delete(); deleteOnExit() }
        private val trust = listOf("javax.net.ssl.trustStore", "javax.net.ssl.trustStorePassword", "javax.net.ssl.trustStoreType")

        /** The server's key: a self-signed certificate for localhost made by the JDK's keytool, which the JVM's TLS then trusts. */
        @JvmStatic
        @BeforeClass
        fun keys() {
            val keytool = File(System.getProperty("java.home"), "bin/keytool").path
            val made = ProcessBuilder(keytool, "-genkeypair", "-alias", "server", "-keyalg", "RSA", "-dname", "CN=localhost",
                "-ext", "SAN=dns:localhost", "-validity", "2", "-storetype", "PKCS12", "-keystore", keyStore.path,
                "-storepass", PASSWORD, "-keypass", PASSWORD).redirectErrorStream(true).start().waitFor()
            check(made == 0) { "keytool failed" }
            trust.zip(listOf(keyStore.path, PASSWORD, "PKCS12")).forEach { (key, value) -> System.setProperty(key, value) }
        }

        @JvmStatic
        @AfterClass
        fun forgetKeys() = trust.forEach(System::clearProperty)
    }

    private val tasks = LinkedBlockingQueue<String>()
    private val requests = LinkedBlockingQueue<String>()
    private lateinit var server: HttpsServer

    /** The management server: GET /api/task answers the queued tasks once, every request is recorded. */
    @Before
    fun startServer() {
        val keys = KeyStore.getInstance("PKCS12").apply { keyStore.inputStream().use { load(it, PASSWORD.toCharArray()) } }
        val tls = SSLContext.getInstance("TLS").apply {
            init(KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keys, PASSWORD.toCharArray()) }.keyManagers, null, null)
        }
        server = HttpsServer.create(InetSocketAddress("localhost", 0), 0).apply {
            httpsConfigurator = HttpsConfigurator(tls)
            createContext("/api/") { exchange ->
                val body = exchange.requestBody.readBytes().decodeToString()
                requests += "${exchange.requestMethod} ${exchange.requestURI.path} ${exchange.requestHeaders.getFirst("Authorization")} $body"
                val answer = (if (exchange.requestURI.path == "/api/task") tasks.poll() else null)?.toByteArray()
                exchange.sendResponseHeaders(200, answer?.size?.toLong() ?: -1)
                answer?.let { exchange.responseBody.use { out -> out.write(it) } }
                exchange.close()
            }
            start()
        }
    }

    @After
    fun stopServer() {
        server.stop(0)
    }

    /** Starts the program, stores the registration's bearer and server address, and runs one sync of [task]; answers the posted status. */
    private fun syncOnce(task: String): JsonObject {
        val graph = Solberia.appComponent
        val sync = graph.taskSyncProvider.get()
        // The start chain opens the stores and starts the sync on a background thread.
        val deadline = System.currentTimeMillis() + 20_000
        while (!sync.ackRelay.hasObservers() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        graph.createCredentialsRepository().saveCredentials(CredentialsDto("bearer-7", "localhost:${server.address.port}", "android_mdm"))
        tasks += "[$task]"

        sync.reset()

        // A status that an earlier start of the process left unacknowledged may be posted again first.
        val id = JsonParser.parseString(task).asJsonObject["id"].asInt
        assertEquals("GET /api/task Bearer bearer-7 ", generateSequence { requests.poll(20, TimeUnit.SECONDS) }.firstOrNull { it.startsWith("GET ") })
        val status = generateSequence { requests.poll(20, TimeUnit.SECONDS) }.firstOrNull { "\"id\":$id," in it }!!
        assertTrue(status, status.startsWith("POST /api/task/status Bearer bearer-7 "))
        return JsonParser.parseString(status.substringAfter("bearer-7 ")).asJsonArray.single().asJsonObject
    }

    @Test
    fun aFetchedTaskRunsItsHandlerAndItsStatusIsPosted() {
        val posted = syncOnce("""{"id":42,"cmd":"device.message","payload":"{\"message\":\"Return the tablet to IT\",\"audible\":false,\"vibrate\":false}"}""")

        assertEquals(listOf(42, "device.message", "SUCCESS"), listOf(posted["id"].asInt, posted["cmd"].asString, posted["status"].asString))
        assertEquals("Return the tablet to IT", Solberia.appComponent.databasePort.get().retryPolicy.getZone(42)!!.msg)
    }

    @Test
    fun aCommandTheMapLacksIsPostedAsFailedWithItsName() {
        val posted = syncOnce("""{"id":43,"cmd":"no.such.cmd","payload":null}""")

        assertEquals(listOf(43, "no.such.cmd", "FAILED", "CMD NOT FOUND: no.such.cmd"),
            listOf(posted["id"].asInt, posted["cmd"].asString, posted["status"].asString, posted["payload"].asString))
    }
}
