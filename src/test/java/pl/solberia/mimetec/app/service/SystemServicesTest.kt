package pl.solberia.mimetec.app.service

import pl.solberia.mimetec.ProgramTest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import app.events2.FirstEventSource
import app.load.Loaded
import app.task.Task
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.xmlpull.v1.XmlPullParser
import org.robolectric.Shadows.shadowOf
import pl.solberia.mimetec.Solberia
import pl.solberia.mimetec.app.service.fcm.FcmService

/**
 * The services the system starts or binds (jobs 13, 37), each made as Android makes it with the program started: a
 * "sync" push reaches the command engine's queue; the system finds the account authenticator and the contacts sync
 * adapter for the agent's account type and binds them.
 */
class SystemServicesTest : ProgramTest() {

    @Test
    fun aSyncPushIsQueuedForTheCommandEngine() {
        val queued = Solberia.appComponent.taskQueueProvider.get().relay.test()
        val service = Robolectric.buildService(FcmService::class.java).create().get()

        service.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").addData("message", "sync").build())
        FirstEventSource.events.accept(Loaded)
        shadowOf(Looper.getMainLooper()).idle()

        queued.awaitCount(1)
        assertEquals(listOf(Task(-1, "sync", null)), queued.values().single().map { it.task })
    }

    @Test
    fun theAuthenticatorAndTheContactsSyncAdapterServeTheAgentsAccountTypeWhenBound() {
        val app = RuntimeEnvironment.getApplication()
        for ((action, service, binder) in listOf(
            Triple("android.accounts.AccountAuthenticator", AccountAuthenticatorService::class.java, "android.accounts.IAccountAuthenticator"),
            Triple("android.content.SyncAdapter", ContactsSyncService::class.java, "android.content.ISyncAdapter"),
        )) {
            val found = app.packageManager.queryIntentServices(Intent(action).setPackage(app.packageName), PackageManager.GET_META_DATA)
                .single().serviceInfo
            assertEquals(service.name, found.name)
            val xml = found.loadXmlMetaData(app.packageManager, action)
            while (xml.next() != XmlPullParser.START_TAG) continue
            assertEquals("solberia.account.mdm", xml.getAttributeValue("http://schemas.android.com/apk/res/android", "accountType"))

            val bound = @Suppress("UNCHECKED_CAST") Robolectric.buildService(service as Class<android.app.Service>, Intent(action)).create().get().onBind(Intent(action))
            assertEquals(binder, bound!!.interfaceDescriptor)
        }
    }
}
