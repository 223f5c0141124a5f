package pl.solberia.mimetec.screens

import pl.solberia.mimetec.LocalServerTest
import android.content.Intent
import app.auth2.CredentialsDto
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.sun.net.httpserver.HttpsServer
import java.util.Date
import messages.model.MessageDialogData
import messages.model.MessageDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import pl.solberia.mimetec.R
import pl.solberia.mimetec.Solberia
import pl.solberia.mimetec.app.ui.info.InfoActivity
import pl.solberia.mimetec.app.ui.message.MessageDialogActivity
import pl.solberia.mimetec.core.shared.common.data.model.messages.MessageType
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType

/** The info screen (job 23) and the message dialog (job 21), launched as Android launches them with the program started. */
class InfoAndMessageScreensTest : LocalServerTest() {

    /**
     * Job 23: the info screen lists the about text, the terms of use, the licences and the stored server; the licences
     * row opens the licences screen, a terms-of-use row shows that text.
     */
    @Test
    fun infoScreenShowsTheTermsOfUseAndLicences() {
        ScreenTestSupport.awaitDatabase()
        Solberia.appComponent.createCredentialsRepository()
            .saveCredentials(CredentialsDto("", "localhost:1", RegType.NOT_REGISTERED.rawName))
        val screen = Robolectric.buildActivity(InfoActivity::class.java).setup().get()
        val root = screen.window.decorView
        val shown = ComposeScreens.await { ComposeScreens.texts(root).takeIf { "localhost:1" in it } }
        assertNotNull(shown)
        for (row in listOf(R.string.about_application, R.string.personal_data_processing, R.string.personal_data_protection, R.string.oss_info))
            assertTrue(shown.toString(), screen.getString(row) in shown!!)

        ComposeScreens.tap(root, screen.getString(R.string.oss_info))
        assertEquals(OssLicensesMenuActivity::class.java.name, shadowOf(screen).nextStartedActivity?.component?.className)

        ComposeScreens.tap(root, screen.getString(R.string.personal_data_protection))
        val paragraph = screen.resources.openRawResource(R.raw.personal_data_protection).bufferedReader().readLines().last { it.isNotBlank() }
        assertNotNull(ComposeScreens.await { ComposeScreens.texts(root).takeIf { paragraph in it } })
    }

    /** Job 23: the info screen downloads the device's id from the management server and shows it grouped after three. */
    @Test
    fun infoScreenShowsTheDownloadedId() {
        val server = localHttpsServer()
        server.createContext("/api/device") { exchange ->
            val body = "{\"solberiaId\":\"ABC1234567\"}".toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            ScreenTestSupport.awaitDatabase()
            Solberia.appComponent.createCredentialsRepository()
                .saveCredentials(CredentialsDto("bearer-1", "localhost:${server.address.port}", RegType.NOT_REGISTERED.rawName))
            val screen = Robolectric.buildActivity(InfoActivity::class.java).setup().get()
            assertNotNull(ComposeScreens.await { ComposeScreens.texts(screen.window.decorView).takeIf { "ABC 1234567" in it } })
        } finally {
            server.stop(0)
        }
    }

    /**
     * Job 21: the message dialog, opened as the message command opens it (a new task), shows the stored message; once
     * the user accepts it, the message leaves the store and the dialog shows nothing more.
     */
    @Test
    fun messageDialogShowsTheMessageUntilAccepted() {
        ScreenTestSupport.awaitDatabase()
        val messages = Solberia.appComponent.databasePort.get().retryPolicy
        messages.addZone(MessageDto(11, MessageType.MESSAGE, "Return the laptop today", Date(), MessageDialogData(0), false, false, false))
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(MessageDialogActivity::class.java,
            Intent(app, MessageDialogActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)).setup().get()
        val dialog = ComposeScreens.await {
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && "Return the laptop today" in ComposeScreens.texts(it.window!!.decorView) }
        }
        assertNotNull(dialog)

        ComposeScreens.tap(dialog!!.window!!.decorView, screen.getString(R.string.ok))
        assertEquals(0, messages.size())
        assertNotNull(ComposeScreens.await { true.takeIf { !dialog.isShowing } })
    }
}
