package pl.solberia.mimetec.receiver

import pl.solberia.mimetec.ProgramTest
import android.app.ActivityManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.os.Process
import app.events2.FirstEventSource
import app.load.Loaded
import events.EventSink
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pl.solberia.mimetec.Solberia
import pl.solberia.mimetec.domain.autoenroll.AdminEventBus
import pl.solberia.mimetec.domain.eventbus.PublishEventBus

/**
 * The device-admin receiver (job 9), sent the system's admin broadcasts with the program started: enabling the admin
 * publishes ENABLED and the admin-added event once the app has loaded; disabling it publishes DISABLED and the
 * admin-deleted event and clears the app's data; a failed password publishes PASSWORD_FAIL.
 */
class AdminReceiverTest : ProgramTest() {

    private val app = RuntimeEnvironment.getApplication()

    private fun send(action: String) {
        app.sendBroadcast(Intent(action).setComponent(ComponentName(app, SolberiaAdminReceiver::class.java))
            .putExtra(Intent.EXTRA_USER, Process.myUserHandle()))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun enablingTheAdminPublishesEnabledOnceTheAppHasLoaded() {
        val states = Solberia.appComponent.adminEventBus.get().stateRelay().test()
        val events = EventSink.sink.test()

        send("android.app.action.DEVICE_ADMIN_ENABLED")
        FirstEventSource.events.accept(Loaded)

        states.awaitCount(1).assertValuesOnly(AdminEventBus.State.ENABLED)
        events.awaitCount(1).assertValuesOnly("progetsoftware.solberia.ADMIN_ADDED")
    }

    @Test
    fun disablingTheAdminPublishesDisabledAndClearsTheAppsData() {
        val states = Solberia.appComponent.adminEventBus.get().stateRelay().test()
        val events = EventSink.sink.test()

        send("android.app.action.DEVICE_ADMIN_DISABLED")

        states.assertValuesOnly(AdminEventBus.State.DISABLED)
        events.assertValuesOnly("progetsoftware.solberia.ADMIN_DELTD")
        assertTrue(shadowOf(app.getSystemService(ActivityManager::class.java)).isApplicationUserDataCleared)
    }

    @Test
    fun aFailedPasswordIsPublished() {
        val published = Solberia.appComponent.publishEventBus.get().relay.test()

        send("android.app.action.ACTION_PASSWORD_FAILED")
        FirstEventSource.events.accept(Loaded)

        published.awaitCount(1).assertValuesOnly(PublishEventBus.Event.PASSWORD_FAIL)
    }
}
