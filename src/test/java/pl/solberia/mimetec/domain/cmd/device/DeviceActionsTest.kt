package pl.solberia.mimetec.domain.cmd.device

import android.app.KeyguardManager
import android.app.admin.DevicePolicyManager
import android.content.Context
import app.cmd.mappers.VoidMapper
import app.command.CommandExecutor
import pl.solberia.mimetec.domain.cmd.QuietCommandCallbacks
import pl.solberia.mimetec.domain.cmd.TestDeviceAdmin
import app.device.DeviceCapabilities
import app.task.Task
import com.google.gson.Gson
import devicepolicy.wipe.DeviceAdminAction
import domain.task.result.TaskOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pl.solberia.mimetec.app.TaskDispatcher
import pl.solberia.mimetec.device.administrator.AndroidAdminApi
import pl.solberia.mimetec.domain.cmd.CommandHandler
import pl.solberia.mimetec.domain.cmd.lockcontainer.LockContainer

/**
 * The device-action commands (H2) as the engine runs them: task → TaskDispatcher → CommandExecutor → handler, over
 * the program's AndroidAdminApi on Robolectric's DevicePolicyManager.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeviceActionsTest {

    private val device = TestDeviceAdmin()
    private val context = device.context
    private val dpm = device.dpm
    private val admin = device.admin
    private val adminApi = device.adminApi

    private val callbacks = QuietCommandCallbacks

    private fun run(cmd: String, handler: CommandHandler<*>): TaskOptions {
        @Suppress("UNCHECKED_CAST")
        val dispatcher = TaskDispatcher(
            CommandExecutor(Gson(), callbacks),
            mapOf(cmd to javax.inject.Provider { handler as CommandHandler<Any> }),
            emptyMap(),
            javax.inject.Provider { VoidMapper() },
        )
        return dispatcher.createCommand(Task(1, cmd, null)).source.blockingGet()
    }

    @Test
    fun wipeDeviceWipesThroughTheDevicePolicyManagerAndReportsSuccess() {
        shadowOf(dpm).setActiveAdmin(admin)

        val result = run("device.wipe", WipeDevice(DeviceAdminAction(adminApi)))

        assertEquals(1L, shadowOf(dpm).wipeCalledTimes)
        assertTrue(result.active)
        assertTrue(result.silent)
    }

    @Test
    fun lockContainerLocksOnlyAsProfileOwnerAndOtherwiseReportsAFailedResult() {
        val keyguard = context.getSystemService(KeyguardManager::class.java)!!
        shadowOf(dpm).setActiveAdmin(admin)

        val refused = run("container.lock", LockContainer(adminApi))
        assertFalse(refused.silent)
        assertEquals("Only available on profile owner", refused.label)
        assertFalse(keyguard.isKeyguardLocked)

        shadowOf(dpm).setProfileOwner(admin)
        val locked = run("container.lock", LockContainer(adminApi))
        assertTrue(locked.silent)
        assertTrue(keyguard.isKeyguardLocked)
    }
}
