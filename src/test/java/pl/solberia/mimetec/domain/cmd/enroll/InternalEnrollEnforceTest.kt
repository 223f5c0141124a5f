package pl.solberia.mimetec.domain.cmd.enroll

import android.app.ActivityManager
import android.app.Application
import android.content.pm.PackageManager
import app.actions.DeviceActionsImpl
import app.command.CommandExecutor
import app.command3.LockTaskCallbacks
import app.device.DeviceCapabilities
import app.devicecontrol.DateTimeFormatter
import app.locktask.LockTaskFeatureMapper
import app.management.ApplicationManager
import app.task.Task
import com.google.gson.Gson
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pl.solberia.mimetec.app.SchedulersProvider
import pl.solberia.mimetec.app.TaskDispatcher
import pl.solberia.mimetec.app.di.AppManagerFactory
import pl.solberia.mimetec.app.di.EmptyDiModule3
import pl.solberia.mimetec.app.di.EnrollProvider2
import pl.solberia.mimetec.app.di.PelleTiaControllerFactory
import pl.solberia.mimetec.app.di.RegistrationTypeChecks
import pl.solberia.mimetec.app.di.SystemServiceModule
import pl.solberia.mimetec.app.di.SystemServiceProvider2
import pl.solberia.mimetec.core.shared.common.data.model.enroll.CredentialsDto
import pl.solberia.mimetec.domain.SolberiaStatus
import pl.solberia.mimetec.domain.SolberiaStatusBus
import pl.solberia.mimetec.domain.cmd.CmdArgumentParser
import pl.solberia.mimetec.domain.cmd.CommandHandler
import pl.solberia.mimetec.domain.cmd.QuietCommandCallbacks
import pl.solberia.mimetec.domain.cmd.TestDeviceAdmin
import pl.solberia.mimetec.domain.enroll.BusEventAwaiter
import pl.solberia.mimetec.domain.eventbus.PublishEventBus

/**
 * The enroll-enforce command (H4) as the engine runs it, with the program's credentials mapper and its device actions and
 * lock-task controller on Robolectric: the agent alone is allowed in lock task, the enrollment screen is started with the
 * server's credentials, and the task answers only once the device reports itself activated.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InternalEnrollEnforceTest {

    private val device = TestDeviceAdmin()
    private val context = device.context
    private val status = SolberiaStatusBus()

    init {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun resetRx() = RxJavaPlugins.reset()

    /** Never reached by this command: the installed-apps port and the lock-task log. */
    private inline fun <reified T> unreached() =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> throw AssertionError(m.name) } as T

    private val quietLockTaskLog = Proxy.newProxyInstance(
        LockTaskCallbacks::class.java.classLoader, arrayOf(LockTaskCallbacks::class.java),
    ) { _, _, _ -> null } as LockTaskCallbacks

    private fun handler(): InternalEnrollEnforce {
        val schedulers = SchedulersProvider()
        val activityManager = context.getSystemService(ActivityManager::class.java)!!
        val deviceActions = DeviceActionsImpl(
            context, schedulers, context.packageManager, PublishEventBus(),
            PelleTiaControllerFactory(RegistrationTypeChecks, { context }, SystemServiceProvider2(SystemServiceModule(), { context }, 0),
                { DateTimeFormatter(DeviceCapabilities()) }, { schedulers }).get(),
            activityManager, unreached<ApplicationManager>(), device.adminApi,
        )
        val lockTask = AppManagerFactory.create(
            EmptyDiModule3(), device.dpm, device.admin, activityManager, quietLockTaskLog, LockTaskFeatureMapper(),
            context.packageName, unreached<ApplicationManager>(),
        )
        return InternalEnrollEnforce(deviceActions, lockTask, BusEventAwaiter(status))
    }

    @Suppress("UNCHECKED_CAST")
    private fun run(payload: String?) = TaskDispatcher(
        CommandExecutor(Gson(), QuietCommandCallbacks),
        mapOf("internal.enroll.enforce" to javax.inject.Provider { handler() as CommandHandler<Any> }),
        mapOf("internal.enroll.enforce" to javax.inject.Provider { EnrollProvider2(0, androidx.compose.material.h2_2()).get() as CmdArgumentParser<Any, Any> }),
        javax.inject.Provider { error("the enroll-enforce command has its own mapper") },
    ).createCommand(Task(11, "internal.enroll.enforce", payload)).source.test()

    private fun startedEnrollment() = shadowOf(context as Application).nextStartedActivity

    @Test
    fun theEnrollmentStartsWithTheServersCredentialsAndTheTaskAnswersOnceActivated() {
        shadowOf(device.dpm).setDeviceOwner(device.admin)

        val result = run("""{"host":"https://mdm.example.com","login":"jan","password":"s3cret"}""")

        assertArrayEquals(arrayOf(context.packageName), device.dpm.getLockTaskPackages(device.admin))
        val intent = startedEnrollment()
        assertEquals("pl.solberia.mimetec.intent.action.ENROLL_ENFORCE", intent.action)
        assertEquals(context.packageName, intent.`package`)
        assertEquals(
            CredentialsDto("https://mdm.example.com", "jan", "s3cret"),
            intent.getSerializableExtra("pl.solberia.mimetec.intent.extra.ENROLL_ENFORCE_DATA"),
        )
        result.assertNoValues()

        status.publish(SolberiaStatus.DURING)
        result.assertNoValues()
        status.publish(SolberiaStatus.ACTIVATED)
        result.assertValue { !it.active && it.silent }
    }

    @Test
    fun incompleteCredentialsStartTheEnrollmentWithoutAny() {
        shadowOf(device.dpm).setDeviceOwner(device.admin)

        run("""{"host":"https://mdm.example.com","login":"jan"}""")

        val intent = startedEnrollment()
        assertEquals("pl.solberia.mimetec.intent.action.ENROLL_ENFORCE", intent.action)
        assertNull(intent.getSerializableExtra("pl.solberia.mimetec.intent.extra.ENROLL_ENFORCE_DATA"))
    }
}
