package pl.solberia.mimetec.domain.cmd.password

import android.app.NotificationManager
import android.app.admin.DevicePolicyManager
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pl.solberia.mimetec.TaskServerTest
import pl.solberia.mimetec.app.ui.password.PasswordChangeActivity
import pl.solberia.mimetec.domain.eventbus.PublishEventBus
import pl.solberia.mimetec.domain.password.PasswordChangeType
import pl.solberia.mimetec.screens.ScreenTestSupport

/**
 * The forced passwords (H3) from GET /api/task through the program's command map, on a device-owner registration over
 * Robolectric's DevicePolicyManager: the device's password is set from the payload through the admin's reset token; the
 * container's, which only a work profile has, is refused there and set on a work profile; without an active reset token
 * nothing is set. A password reset (Android MDM) posts the device's password-change notification until the password is
 * changed.
 */
class PasswordCommandsTest : TaskServerTest() {

    private val dpm = RuntimeEnvironment.getApplication().getSystemService(DevicePolicyManager::class.java)!!

    private fun deviceOwner() = graph.getAdminComponentName().also { admin ->
        shadowOf(dpm).setActiveAdmin(admin)
        shadowOf(dpm).setDeviceOwner(admin)
    }

    @Test
    fun theDevicePasswordIsSetWithTheActiveResetTokenAndAContainerPasswordRefused() {
        val admin = deviceOwner()
        graph.adminApiProvider.get().passwordApi.reset()
        shadowOf(dpm).activateResetToken(admin)

        val posted = runTasks(
            """{"id":41,"cmd":"device.password.force","payload":"{\"password\":\"7391kx\"}"}""",
            """{"id":42,"cmd":"device.container.password.force","payload":"{\"password\":\"5522qa\"}"}""",
            regType = "android_for_work_device_owner",
        )

        assertEquals("SUCCESS", posted.statusOf(41))
        assertEquals("7391kx", shadowOf(dpm).lastSetPassword)
        assertEquals("FAILED", posted.statusOf(42)?.substringBefore(" "))
    }

    @Test
    fun withoutAnActiveResetTokenNothingIsSetAndTheTaskSaysWhy() {
        deviceOwner()

        val posted = runTasks("""{"id":43,"cmd":"device.password.force","payload":"{\"password\":\"7391kx\"}"}""",
            regType = "android_for_work_device_owner")

        assertEquals("FAILED Could not reset password. Token required to change password is not active.", posted.statusOf(43))
        assertNull(shadowOf(dpm).lastSetPassword)
    }

    @Test
    fun aWorkProfilesContainerPasswordIsSetWithTheActiveResetToken() {
        val admin = graph.getAdminComponentName()
        shadowOf(dpm).setActiveAdmin(admin)
        shadowOf(dpm).setProfileOwner(admin)
        graph.adminApiProvider.get().passwordApi.reset()
        shadowOf(dpm).activateResetToken(admin)

        val posted = runTasks("""{"id":44,"cmd":"device.container.password.force","payload":"{\"password\":\"5522qa\"}"}""",
            regType = "android_for_work_work_profile")

        assertEquals("SUCCESS" to "5522qa", posted.statusOf(44) to shadowOf(dpm).lastSetPassword)
    }

    @Test
    fun aResetsDevicePasswordNotificationIsDismissedOnceThePasswordIsChanged() {
        val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)!!)
        val run = Executors.newSingleThreadExecutor().submit(Callable {
            runTasks("""{"id":45,"cmd":"device.password.reset","payload":"{}"}""")
        })
        ScreenTestSupport.poll { notifications.getNotification(3) }
        // The change completes on the first PASSWORD_CHANGED that it hears, as the admin receiver publishes it
        while (!run.isDone) {
            graph.publishEventBusProvider.get().publish(PublishEventBus.Event.PASSWORD_CHANGED)
            Thread.sleep(50)
        }

        assertEquals("SUCCESS", run.get().statusOf(45))
        assertNull(notifications.getNotification(3))
    }

    /** The device's password-change screen is asked for through the device actions, whose context is the application's. */
    @Test
    fun thePasswordChangeScreenOpensFromTheApplicationContext() {
        graph.createDeviceStateModule().requestPasswordChange(PasswordChangeType.DEVICE)

        val app = shadowOf(RuntimeEnvironment.getApplication())
        val started = ScreenTestSupport.poll {
            generateSequence { app.nextStartedActivity }.firstOrNull { it.component?.className == PasswordChangeActivity::class.java.name }
        }
        assertEquals(PasswordChangeActivity::class.java.name, started?.component?.className)
    }
}
