package pl.solberia.mimetec

import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.net.InetSocketAddress
import java.security.KeyStore
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import org.junit.AfterClass
import org.junit.BeforeClass

/**
 * Base of the tests whose job talks to the management server: the server is a local HTTPS server with the test's
 * certificate for localhost (src/test/resources/localhost.p12), which the JVM trusts for the class, as the program's HTTP
 * client takes the JVM's trust store when the start builds it.
 */
abstract class LocalServerTest : ProgramTest() {
    companion object {
        private val trust = listOf("javax.net.ssl.trustStore", "javax.net.ssl.trustStoreType", "javax.net.ssl.trustStorePassword")

        @JvmStatic
        @BeforeClass
        fun trustTheLocalServer() = trust.zip(listOf(File(LocalServerTest::class.java.getResource("/localhost.p12")!!.toURI()).path,
            "PKCS12", "changeit")).forEach { (key, value) -> System.setProperty(key, value) }

        @JvmStatic
        @AfterClass
        fun forgetTrustStore() = trust.forEach(System::clearProperty)
    }

    /** An HTTPS server on a free localhost port with the test's certificate; the test adds its contexts and starts it. */
    fun localHttpsServer(): HttpsServer {
        val password = "changeit".toCharArray()
        val keyStore = KeyStore.getInstance("PKCS12").apply { File(System.getProperty("javax.net.ssl.trustStore")).inputStream().use { load(it, password) } }
        val keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keyStore, password) }
        return HttpsServer.create(InetSocketAddress("localhost", 0), 0).apply {
            httpsConfigurator = HttpsConfigurator(SSLContext.getInstance("TLS").apply { init(keys.keyManagers, null, null) })
        }
    }
}
