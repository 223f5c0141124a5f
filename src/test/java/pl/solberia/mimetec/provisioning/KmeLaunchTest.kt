package pl.solberia.mimetec.provisioning

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import pl.solberia.mimetec.ProgramTest
import pl.solberia.mimetec.Solberia
import pl.solberia.mimetec.screens.ScreenTestSupport

/**
 * Job 7: Samsung's Knox Mobile Enrollment launches the started program (LAUNCH_APP broadcast): the program opens its
 * own screen, reads the KME launch parameters from Knox's provider and, once its data is loaded, keeps the management
 * server's address that the KME profile names.
 */
class KmeLaunchTest : ProgramTest() {

    /** Knox's cloud-MDM provider: one row with the app payload (the KME profile's JSON) and the app secret. */
    class KnoxLaunchParams : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor =
            MatrixCursor(arrayOf("KEY_APP_PAYLOAD", "KEY_APP_SECRET")).apply {
                addRow(arrayOf("{\"deviceCustomData\":\"{\\\"server_addr\\\":\\\"mdm.kme.example\\\"}\"," +
                    "\"mdmProfileCustomData\":\"{}\"}", "s3cret"))
            }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Test
    fun launchOpensTheAppAndKeepsTheKmeServerAddress() {
        ScreenTestSupport.awaitDatabase()
        ShadowContentResolver.registerProviderInternal("com.sec.enterprise.knox.cloudmdm.smdms.provider", KnoxLaunchParams())
        val app = RuntimeEnvironment.getApplication()
        app.sendBroadcast(Intent("com.sec.enterprise.knox.intent.action.LAUNCH_APP"))
        shadowOf(android.os.Looper.getMainLooper()).idle()

        val opened = shadowOf(app).nextStartedActivity
        assertEquals(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component, opened.component)
        val credentials = Solberia.appComponent.createCredentialsRepository()
        ScreenTestSupport.poll { credentials.getServerAddress().takeIf { it == "mdm.kme.example" } }
        assertEquals("mdm.kme.example", credentials.getServerAddress())
    }
}
