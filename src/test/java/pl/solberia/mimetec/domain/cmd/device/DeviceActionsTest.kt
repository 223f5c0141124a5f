package pl.solberia.mimetec.domain.cmd.device

import android.app.KeyguardManager
import android.app.admin.DevicePolicyManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pl.solberia.mimetec.TaskServerTest

/**
 * The device actions (H2) from GET /api/task through the program's command map, on Robolectric's DevicePolicyManager
 * with the agent an active device admin: the screen is locked, the device wiped, and the container lock, which only a
 * profile owner may do, is refused.
 */
class DeviceActionsTest : TaskServerTest() {

    @Test
    fun theScreenIsLockedAndTheDeviceWipedAndTheContainerLockOfADeviceAdminRefused() {
        val context = RuntimeEnvironment.getApplication()
        val dpm = context.getSystemService(DevicePolicyManager::class.java)!!
        shadowOf(dpm).setActiveAdmin(graph.getAdminComponentName())

        val posted = runTasks(
            """{"id":31,"cmd":"device.lock","payload":null}""",
            """{"id":32,"cmd":"device.wipe","payload":null}""",
            """{"id":33,"cmd":"device.container.lock","payload":null}""",
        )

        assertEquals("SUCCESS", posted.statusOf(31))
        assertEquals("SUCCESS", posted.statusOf(32))
        assertEquals("FAILED Only available on profile owner", posted.statusOf(33))
        assertTrue(context.getSystemService(KeyguardManager::class.java)!!.isKeyguardLocked)
        assertEquals(1L, shadowOf(dpm).wipeCalledTimes)
    }
}
