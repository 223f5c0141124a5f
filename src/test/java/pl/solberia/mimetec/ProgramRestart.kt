package pl.solberia.mimetec

import android.app.WallpaperManager
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import java.io.IOException
import androidx.work.impl.WorkManagerImpl
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.util.concurrent.atomic.AtomicReference
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import pl.solberia.messenger.os.ActivateDeviceAdminUseCase

/**
 * Base of the tests that start the program (the manifest's application, Solberia): the device's key store that the start
 * needs, installed once per class, what each start leaves process-wide, forgotten after each test, and a device without
 * Google's push service (the start subscribes the push topics: no test reaches Google's servers).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [NoPushService::class], instrumentedPackages = ["com.google.firebase.messaging"])
abstract class ProgramTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun deviceKeyStore() = TestAndroidKeyStore.install()
    }

    /** As on Android, a service connection that the program unbinds is told nothing more (Robolectric tells it of a disconnection). */
    @Before
    fun unbindAsAndroidDoes() = shadowOf(RuntimeEnvironment.getApplication()).setUnbindServiceCallsOnServiceDisconnected(false)

    @After
    fun startAgainNextTime() = forgetProgramStart()
}

/**
 * Lets the program start again in the same test process: Solberia's start initialises WorkManager, which Android does
 * once per process, sets RxJava's error handler for the process and subscribes its companion-request runner to the
 * process-wide relay of the companion apps' requests; all are dropped before the next start (or the next test on a
 * plain Application), with the requests that the start had not yet taken.
 */
fun forgetProgramStart() {
    WorkManagerImpl.setDelegate(null)
    WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
    RxJavaPlugins.reset()
    @Suppress("UNCHECKED_CAST")
    (PublishRelay::class.java.getDeclaredField("subscribers").apply { isAccessible = true }
        .get(ActivateDeviceAdminUseCase.pendingObservable) as AtomicReference<Array<Disposable>>).get().forEach { it.dispose() }
    ActivateDeviceAdminUseCase.pendingRequest = null
}

/**
 * Stands in for Robolectric's own shadow of WallpaperManager, whose members name android.app.wallpaper.WallpaperDescription,
 * a class that SDK 35's android-all lacks, so that WallpaperManager cannot even be loaded: the platform's WallpaperManager
 * runs instead, over Robolectric's wallpaper service (every test: robolectric.properties).
 */
@Implements(WallpaperManager::class)
class PlatformWallpaperManager

/**
 * Google's push service (Firebase Cloud Messaging), which is not rebuilt and which no test reaches: a device without it,
 * where every request of the push client fails, as the program's FcmApi expects it may (it logs the failure and goes
 * on). PushClientTest builds the library's own client from the default FirebaseApp, as getInstance() does.
 */
@Implements(FirebaseMessaging::class)
class NoPushService {
    companion object {
        @JvmStatic
        @Implementation
        fun getInstance(): FirebaseMessaging = Shadow.newInstanceOf(FirebaseMessaging::class.java)
    }

    @Implementation
    fun unsubscribeFromTopic(topic: String): Task<Void> = Tasks.forException(IOException("SERVICE_NOT_AVAILABLE"))

    @Implementation
    fun subscribeToTopic(topic: String): Task<Void> = Tasks.forException(IOException("SERVICE_NOT_AVAILABLE"))

    @Implementation
    fun deleteToken(): Task<Void> = Tasks.forException(IOException("SERVICE_NOT_AVAILABLE"))

    @Implementation
    fun getToken(): Task<String> = Tasks.forException(IOException("SERVICE_NOT_AVAILABLE"))
}
