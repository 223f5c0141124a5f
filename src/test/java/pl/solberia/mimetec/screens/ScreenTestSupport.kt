package pl.solberia.mimetec.screens

import android.app.Activity
import android.content.Intent
import app.load.LoadFailure
import app.load.LoadSuccess
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import pl.solberia.mimetec.Solberia

/** Test helpers of the screen tests: the program's start awaited, a started intent or a value polled for. */
internal object ScreenTestSupport {

    /** Waits until the start-up chain has loaded the database (the splash screen's gate before any screen opens). */
    fun awaitDatabase() {
        val outcome = (Solberia.appComponent.databasePort.get().relay as Observable<*>).timeout(30, TimeUnit.SECONDS).blockingFirst()
        check(outcome is LoadSuccess) { "the database did not load: " + (outcome as? LoadFailure)?.error?.stackTraceToString() }
    }

    fun <T : Any> poll(timeoutMs: Long = 15_000, probe: () -> T?): T? {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            probe()?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    fun nextStarted(activity: Activity): Intent? = poll { shadowOf(activity).nextStartedActivity }
}
