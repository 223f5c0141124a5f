package belbero

import android.app.KeyguardManager
import android.app.admin.DevicePolicyManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pl.solberia.mimetec.TaskServerTest
import pl.solberia.mimetec.app.ui.pelletia.PelleTiaActivity
import pl.solberia.mimetec.domain.SolberiaStatus
import pl.solberia.mimetec.screens.ScreenTestSupport

/**
 * Lost mode (H5) from GET /api/task through the program's command map: turned on with the payload's message and
 * numbers, which the lost-mode store then holds, the device locked; turned off, the store left without one. On an
 * activated device owner the lost-mode screen is shown in lock task, and turning it off leaves the lock task.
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
}
