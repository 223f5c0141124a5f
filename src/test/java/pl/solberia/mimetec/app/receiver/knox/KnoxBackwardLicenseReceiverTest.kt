package pl.solberia.mimetec.app.receiver.knox

import android.app.Application
import android.content.Intent
import android.os.Looper
import app.api.ApiWithErrorMapper
import app.api.LicenseErrorMapper
import app.command3.StringEventListener
import app.knox.KnoxFacade
import app.knox.LicenseManager
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import io.reactivex.rxjava3.core.Single
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import pl.solberia.mimetec.R
import pl.solberia.mimetec.app.receiver.application.KnoxApplicationPreventStartReceiver
import pl.solberia.mimetec.domain.knox.api.LicenseError

/**
 * Knox's licence result broadcast (job 34): the receiver, injected as the program's injector does it (a controller
 * around the Knox API), hands Knox's error code to the licence manager as a LicenseError; a broadcast without a code
 * counts as UNKNOWN, never as success. Knox's licence-status and app-blocked broadcasts reach their receivers by action, as
 * the manifest registers them: the licence result is reported, the blocked app is told in a toast.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = KnoxBackwardLicenseReceiverTest.App::class)
class KnoxBackwardLicenseReceiverTest {

    /** The vendor SDK's licence manager, recording what it is told. */
    class App : Application(), HasAndroidInjector {
        val reported = mutableListOf<LicenseError>()
        private val knox = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(KnoxFacade::class.java)) { _, _, _ ->
            object : LicenseManager {
                override fun activateLicense(licenseKey: String): Single<Any> = TODO()
                override fun onLicenseError(error: LicenseError) { reported += error }
            }
        } as KnoxFacade
        private val log = object : StringEventListener {
            override fun onTextEvent(value: String) {}
            override fun onKeyValueEvent(key: String, value: String?) {}
        }

        override fun androidInjector() = AndroidInjector<Any> {
            if (it is KnoxApplicationPreventStartReceiver) it.broadcastLogger = log
            else {
                (it as KnoxBackwardLicenseReceiver).controller = ApiWithErrorMapper(knox, LicenseErrorMapper())
                it.broadcastLogger = log
            }
        }
    }

    @Test
    fun knoxsErrorCodeReachesTheLicenceManagerAndAMissingCodeIsUnknown() {
        val app = RuntimeEnvironment.getApplication() as App

        KnoxBackwardLicenseReceiver().onReceive(app, Intent()
            .putExtra("com.samsung.android.knox.intent.extra.LICENSE_ERROR_CODE", 201))
        KnoxBackwardLicenseReceiver().onReceive(app, Intent()
            .putExtra("com.samsung.android.knox.intent.extra.LICENSE_ERROR_CODE", 0))
        KnoxBackwardLicenseReceiver().onReceive(app, Intent())

        assertEquals(listOf(LicenseError.INVALID_LICENSE, LicenseError.NONE, LicenseError.UNKNOWN), app.reported)
    }

    @Test
    fun knoxsBroadcastsReachTheirReceiversByAction() {
        val app = RuntimeEnvironment.getApplication() as App

        app.sendBroadcast(Intent("com.samsung.android.knox.intent.action.LICENSE_STATUS").setPackage(app.packageName)
            .putExtra("com.samsung.android.knox.intent.extra.LICENSE_ERROR_CODE", 203))
        app.sendBroadcast(Intent("com.samsung.android.knox.intent.action.PREVENT_APPLICATION_START").setPackage(app.packageName))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(LicenseError.LICENSE_TERMINATED), app.reported)
        assertEquals(app.getString(R.string.application_prevent_start_message), ShadowToast.getTextOfLatestToast())
    }
}
