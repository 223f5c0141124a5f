package pl.solberia.mimetec

import android.app.Application
import android.content.Intent
import androidx.work.impl.WorkManagerImpl
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/**
 * Forgets the process's WorkManager once a test is over: Robolectric starts the program anew for each test in the same
 * JVM, and the start (Solberia.startSetup) initialises WorkManager, which may happen once per WorkManager instance.
 */
fun resetWorkManager() {
    for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
        WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
    }
}

/**
 * Waits (up to 10 s) until the start-up chain, which runs on the io scheduler, has opened the database and reached the
 * registration of the run-time receivers (the locale receiver among them).
 */
fun awaitStartupChain(app: Application) {
    val deadline = System.currentTimeMillis() + 10000
    fun registered() = shadowOf(app).registeredReceivers.any { it.intentFilter.hasAction(Intent.ACTION_LOCALE_CHANGED) }
    while (!registered() && System.currentTimeMillis() < deadline) Thread.sleep(20)
    assertTrue("the start-up chain registered the run-time receivers", registered())
}
