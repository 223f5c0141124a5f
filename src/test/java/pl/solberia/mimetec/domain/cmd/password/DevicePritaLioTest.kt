package pl.solberia.mimetec.domain.cmd.password

import android.app.admin.DevicePolicyManager
import app.cmd.mappers.VoidMapper
import app.command.CommandExecutor
import pl.solberia.mimetec.domain.cmd.QuietCommandCallbacks
import pl.solberia.mimetec.domain.cmd.TestDeviceAdmin
import app.device.DeviceCapabilities
import app.password2.PritaLioCommand as PritaLioPayloadMapper
import app.pritalio.PritaLioCommand
import app.task.Task
import com.google.gson.Gson
import domain.task.result.TaskOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pl.solberia.mimetec.app.TaskDispatcher
import pl.solberia.mimetec.device.administrator.AndroidAdminApi
import pl.solberia.mimetec.domain.cmd.CmdArgumentParser
import pl.solberia.mimetec.domain.cmd.CommandHandler

/**
 * The forced device password (H3) as the engine runs it: the task's password is parsed by the program's mapper and set
 * through the reset-password token of the program's AndroidAdminApi on Robolectric's DevicePolicyManager.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DevicePritaLioTest {

    private val device = TestDeviceAdmin()
    private val context = device.context
    private val dpm = device.dpm
    private val admin = device.admin
    private val adminApi = device.adminApi

    private val callbacks = QuietCommandCallbacks

    @Suppress("UNCHECKED_CAST")
    private fun run(payload: String): TaskOptions = TaskDispatcher(
        CommandExecutor(Gson(), callbacks),
        mapOf("password.force" to javax.inject.Provider {
            DevicePritaLio(PritaLioCommand(DeviceCapabilities(), adminApi)) as CommandHandler<Any>
        }),
        mapOf("password.force" to javax.inject.Provider { PritaLioPayloadMapper() as CmdArgumentParser<Any, Any> }),
        javax.inject.Provider { VoidMapper() },
    ).createCommand(Task(5, "password.force", payload)).source.blockingGet()

    @Test
    fun thePasswordOfThePayloadIsSetWithTheAdminsActiveResetToken() {
        shadowOf(dpm).setActiveAdmin(admin)
        shadowOf(dpm).setDeviceOwner(admin)
        adminApi.passwordApi.reset()
        shadowOf(dpm).activateResetToken(admin)

        val result = run("""{"password":"7391kx"}""")

        assertTrue(result.silent)
        assertEquals("7391kx", shadowOf(dpm).lastSetPassword)
    }

    @Test
    fun withoutAnActiveResetTokenNothingIsSetAndTheTaskReportsWhy() {
        shadowOf(dpm).setActiveAdmin(admin)
        shadowOf(dpm).setDeviceOwner(admin)

        val result = run("""{"password":"7391kx"}""")

        assertFalse(result.silent)
        assertEquals("Could not reset password. Token required to change password is not active.", result.label)
        assertNull(shadowOf(dpm).lastSetPassword)
    }
}
