package pl.solberia.mimetec

import android.app.WallpaperManager
import androidx.work.impl.WorkManagerImpl
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import org.junit.After
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Implements

/**
 * Base of the tests that start the program (the manifest's application, Solberia): the device's key store that the start
 * needs, installed once per class, and what each start leaves process-wide, forgotten after each test.
 */
@RunWith(RobolectricTestRunner::class)
abstract class ProgramTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun deviceKeyStore() = TestAndroidKeyStore.install()
    }

    @After
    fun startAgainNextTime() = forgetProgramStart()
}

/**
 * Lets the program start again in the same test process: Solberia's start initialises WorkManager, which Android does
 * once per process, and sets RxJava's error handler for the process; both are dropped before the next start (or the
 * next test on a plain Application).
 */
fun forgetProgramStart() {
    WorkManagerImpl.setDelegate(null)
    WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
    RxJavaPlugins.reset()
}

/**
 * Stands in for Robolectric's own shadow of WallpaperManager, whose members name android.app.wallpaper.WallpaperDescription,
 * a class that SDK 35's android-all lacks, so that WallpaperManager cannot even be loaded: the platform's WallpaperManager
 * runs instead, over Robolectric's wallpaper service (every test: robolectric.properties).
 */
@Implements(WallpaperManager::class)
class PlatformWallpaperManager
