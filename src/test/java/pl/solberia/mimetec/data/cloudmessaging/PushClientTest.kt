package pl.solberia.mimetec.data.cloudmessaging

import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import pl.solberia.mimetec.ProgramTest
import pl.solberia.mimetec.awaitStartupChain

/**
 * The push client that the start's topic subscription (FcmApi) takes: FirebaseMessaging.getInstance() is the messaging
 * component of the default FirebaseApp, which the start builds from the Firebase settings in res (the manifest's
 * FirebaseInitProvider, or the diagnostics step's FirebaseApp.initializeApp) with the registrars that the manifest's
 * ComponentDiscoveryService names. Built here as getInstance() builds it (the test's NoPushService stands in for it).
 */
class PushClientTest : ProgramTest() {

    @Test
    fun theStartBuildsTheDefaultFirebaseAppWithItsMessagingComponent() {
        awaitStartupChain(RuntimeEnvironment.getApplication())

        val firebase = FirebaseApp.getInstance()
        assertEquals("000000000000", firebase.options.gcmSenderId)
        assertNotNull(firebase.get(FirebaseMessaging::class.java))
    }
}
