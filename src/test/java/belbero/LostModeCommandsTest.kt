package belbero

import android.app.KeyguardManager
import android.app.admin.DevicePolicyManager
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pl.solberia.mimetec.TaskServerTest
import pl.solberia.mimetec.app.service.PelleTiaService
import pl.solberia.mimetec.app.ui.pelletia.PelleTiaActivity
import pl.solberia.mimetec.domain.SolberiaStatus
import pl.solberia.mimetec.screens.ScreenTestSupport

/**
 * Lost mode (H5) from GET /api/task through the program's command map: turned on with the payload's message and
 * numbers, which the lost-mode store then holds, the device locked; turned off, the store left without one. On an
 * activated device owner the lost-mode screen is shown in lock task, and turning it off leaves the lock task. On an
 * activated device admin, turning it on starts the lost-mode service, which shows the screen when the screen turns on;
 * turning it off closes the screen.
 */
class LostModeCommandsTest : TaskServerTest() {

    @Test
    fun lostModeIsTurnedOnWithTheMessageAndTheDeviceLockedThenTurnedOff() {
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context.getSystemService(DevicePolicyManager::class.java)!!).setActiveAdmin(graph.getAdminComponentName())

        val on = runTasks("""{"id":61,"cmd":"device.lost-mode.enable","payload":"{\"message\":\"Found it? Call us\",\"phoneNumber\":\"+48600100200\",\"emergencyNumbers\":[\"112\"]}"}""")

        assertEquals("SUCCESS", on.statusOf(61))
        assertEquals("Found it? Call us", graph.sessionTokenProvider.get().activeCommand?.message)
        assertTrue(context.getSystemService(KeyguardManager::class.java)!!.isKeyguardLocked)

        val off = runTasks("""{"id":62,"cmd":"device.lost-mode.disable","payload":null}""")

        assertEquals("SUCCESS", off.statusOf(62))
        assertNull(graph.sessionTokenProvider.get().activeCommand)
    }

    @Test
    fun aDeviceOwnersLostModeShowsItsScreenInLockTaskUntilTurnedOff() {
        val context = RuntimeEnvironment.getApplication()
        val policy = context.getSystemService(DevicePolicyManager::class.java)!!
        shadowOf(policy).setDeviceOwner(graph.getAdminComponentName())
        ScreenTestSupport.awaitDatabase()
        graph.domainProvider.get().publish(SolberiaStatus.ACTIVATED)
        val owner = "android_for_work_device_owner"
        fun inLockTask() = "com.android.settings" in policy.getLockTaskPackages(graph.getAdminComponentName())

        val on = runTasks("""{"id":63,"cmd":"device.lost-mode.enable","payload":"{\"message\":\"Found it?\",\"phoneNumber\":\"+48600100200\"}"}""", regType = owner)

        assertEquals("SUCCESS", on.statusOf(63))
        assertNotNull(ScreenTestSupport.poll { shadowOf(context).nextStartedActivity?.takeIf { it.component?.className == PelleTiaActivity::class.java.name } })
        assertTrue(inLockTask())

        assertEquals("SUCCESS", runTasks("""{"id":64,"cmd":"device.lost-mode.disable","payload":null}""", regType = owner).statusOf(64))
        assertNotNull(ScreenTestSupport.poll { true.takeUnless { inLockTask() } })
    }

    @Test
    fun aDeviceAdminsLostModeShowsItsScreenWhenTheScreenTurnsOnUntilTurnedOff() {
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context.getSystemService(DevicePolicyManager::class.java)!!).setActiveAdmin(graph.getAdminComponentName())
        ScreenTestSupport.awaitDatabase()
        graph.domainProvider.get().publish(SolberiaStatus.ACTIVATED)
        fun started(next: () -> Intent?, type: Class<*>) = ScreenTestSupport.poll { next()?.takeIf { it.component?.className == type.name } }

        assertEquals("SUCCESS", runTasks("""{"id":65,"cmd":"device.lost-mode.enable","payload":"{\"message\":\"Found it?\"}"}""").statusOf(65))
        val service = started(shadowOf(context)::getNextStartedService, PelleTiaService::class.java)
        assertNotNull(service)
        Robolectric.buildService(PelleTiaService::class.java, service).create().startCommand(0, 1)
        context.sendBroadcast(Intent(Intent.ACTION_SCREEN_ON))
        val shown = started(shadowOf(context)::getNextStartedActivity, PelleTiaActivity::class.java)
        assertNotNull(shown)
        val screen = Robolectric.buildActivity(PelleTiaActivity::class.java, shown).setup().get()

        assertEquals("SUCCESS", runTasks("""{"id":66,"cmd":"device.lost-mode.disable","payload":null}""").statusOf(66))
        assertNotNull(ScreenTestSupport.poll { true.takeIf { screen.isFinishing } })
    }
}
