package pl.solberia.mimetec.receiver

import pl.solberia.mimetec.ProgramTest
import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationManager
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.os.Process
import app.events2.FirstEventSource
import app.load.Loaded
import events.EventSink
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pl.solberia.mimetec.R
import pl.solberia.mimetec.auditLog
import pl.solberia.mimetec.Solberia
import pl.solberia.mimetec.domain.autoenroll.AdminEventBus
import pl.solberia.mimetec.domain.eventbus.PublishEventBus
import pl.solberia.mimetec.screens.ScreenTestSupport

/**
 * The device-admin receiver (job 9), sent the system's admin broadcasts with the program started: enabling the admin
 * publishes ENABLED and the admin-added event once the app has loaded; disabling it publishes DISABLED and the
 * admin-deleted event and clears the app's data; a failed password publishes PASSWORD_FAIL; a password that expires in two
 * days is told as expiring (the expiry date, not the timeout, is compared with the time); entering and leaving lock-task
 * mode are written to the log file that the logger config names.
 */
class AdminReceiverTest : ProgramTest() {

    private val app = RuntimeEnvironment.getApplication()

    private fun send(action: String, extras: Intent.() -> Unit = {}) {
        app.sendBroadcast(Intent(action).setComponent(ComponentName(app, SolberiaAdminReceiver::class.java))
            .putExtra(Intent.EXTRA_USER, Process.myUserHandle()).apply(extras))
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

    @Test
    fun aPasswordExpiringInTwoDaysIsShownAsExpiring() {
        val admin = ComponentName(app, SolberiaAdminReceiver::class.java)
        val policies = app.getSystemService(DevicePolicyManager::class.java)!!
        shadowOf(policies).setActiveAdmin(admin)
        policies.setPasswordExpirationTimeout(admin, TimeUnit.DAYS.toMillis(30))
        shadowOf(policies).setPasswordExpiration(admin, System.currentTimeMillis() + TimeUnit.DAYS.toMillis(2))

        send("android.app.action.ACTION_PASSWORD_EXPIRING")
        FirstEventSource.events.accept(Loaded)

        val shown = ScreenTestSupport.poll { shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(83839) }
        assertEquals(app.getString(R.string.password_will_expire), shown!!.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    @Test
    fun lockTaskEnteringAndExitingAreWrittenToTheConfiguredLogFile() {
        // Each broadcast reaches a receiver object of its own, as Android delivers them; Robolectric's sendBroadcast hands
        // both to one object, which both deferred handlings inject at once, so that both could share one logger's printer.
        SolberiaAdminReceiver().onReceive(app, Intent("android.app.action.LOCK_TASK_ENTERING")
            .putExtra("android.app.extra.LOCK_TASK_PACKAGE", "com.example.kiosk"))
        SolberiaAdminReceiver().onReceive(app, Intent("android.app.action.LOCK_TASK_EXITING"))
        FirstEventSource.events.accept(Loaded)

        val records = listOf("Entering (com.example.kiosk)", "Exiting").map { """"tag":"[MDM][LOCK TASK]","message":{"action":"$it"}""" }
        assertNotNull(ScreenTestSupport.poll { auditLog().takeIf { log -> records.all { record -> log.any { record in it } } } })
    }
}
