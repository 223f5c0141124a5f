package pl.solberia.mimetec.domain.cmd.rtc

import app.cmd.mappers.TaskIdentityMapper
import app.cmd.mappers.VoidMapper
import app.command.CommandExecutor
import app.command.testRealmSource
import app.device.DeviceCapabilities
import app.devicecontrol.DateTimeFormatter
import app.policy.mapping.AccountMapper
import app.policy.mapping.FactoryResetMapper
import app.policy.mapping.FunctionalityMapper
import app.policy.mapping.PasswordPolicyMapper
import app.policy.mapping.PolicyMapper
import app.policy.mapping.PolicyMapper2
import app.policy.mapping.RuntimePermissionsMapper
import app.policy.mapping.SecurityPolicyMapper
import app.policy.mapping.StatusMapper
import app.policy.mapping.WrapperMapper
import app.policy2.AdminPolicyAdapter
import app.task.Task
import com.google.gson.Gson
import domain.task.result.TaskResult
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pl.solberia.mimetec.app.TaskDispatcher
import pl.solberia.mimetec.app.di.EmptyDiHolder
import pl.solberia.mimetec.app.di.KeyValueStoreFactory
import pl.solberia.mimetec.app.di.PolicyRepositoryFactory
import pl.solberia.mimetec.app.di.RtcCommandFactory
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Status
import pl.solberia.mimetec.domain.cmd.CmdArgumentParser
import pl.solberia.mimetec.domain.cmd.CommandHandler
import pl.solberia.mimetec.domain.cmd.HookExecutor
import pl.solberia.mimetec.domain.cmd.QuietCommandCallbacks
import pl.solberia.mimetec.domain.cmd.TestDeviceAdmin
import pl.solberia.mimetec.domain.eventbus.PublishEventBus
import pl.solberia.mimetec.domain.rtc.RtcManager
import pl.solberia.mimetec.domain.rtc.RtcRegistry
import rtc.dto.RtcResultDto

/**
 * The remote-support session's close (H17), built by the program's factory: the remote side's answer for the task
 * becomes the task's result, and the close is published to the agent while it runs. The remote-support app's channel
 * is a test-local fake.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RtcSessionCloseTest {

    private val device = TestDeviceAdmin()
    private val source = testRealmSource("rtc-close-test.realm")
    private val bus = PublishEventBus()
    private val asked = mutableListOf<Task>()

    private fun remoteAnswers(answers: Observable<Status>) = object : RtcRegistry {
        override fun observeState(task: Task): Observable<RtcResultDto> {
            asked += task
            return answers.map { RtcResultDto(TaskResult(task.id, task.cmd, null, it, "2026-01-01"), null) }
        }
        override fun registerCompletable(result: TaskResult): Completable = Completable.complete()
        override fun registerSingle(result: TaskResult): Completable = Completable.complete()
    }

    /** The policy mapper as the program's component builds it. */
    private fun policyMapper(): PolicyMapper2 {
        val functionality = FunctionalityMapper()
        val security = SecurityPolicyMapper(AccountMapper(), FactoryResetMapper(), DateTimeFormatter(DeviceCapabilities()))
        val password = PasswordPolicyMapper()
        return PolicyMapper2(password, RuntimePermissionsMapper(), functionality, security, WrapperMapper(), StatusMapper(),
            PolicyMapper(functionality, security, password))
    }

    @Suppress("UNCHECKED_CAST")
    private fun run(registry: RtcRegistry, task: Task) = TaskDispatcher(
        CommandExecutor(Gson(), QuietCommandCallbacks),
        mapOf("remote.session.close" to RtcCommandFactory(EmptyDiHolder(), { registry }, { bus }, { HookExecutor() }, {
            RtcManager(AdminPolicyAdapter(device.adminApi), PolicyRepositoryFactory({ source }, { policyMapper() },
                KeyValueStoreFactory { source }).get())
        }) as javax.inject.Provider<CommandHandler<Any>>),
        mapOf("remote.session.close" to javax.inject.Provider { TaskIdentityMapper() as CmdArgumentParser<Any, Any> }),
        javax.inject.Provider { VoidMapper() },
    ).createCommand(task).source.test().awaitDone(5, TimeUnit.SECONDS)

    @Test
    fun theRemoteSidesSuccessClosesTheTaskAndTheCloseIsPublished() {
        val events = bus.relay.test()
        val task = Task(31, "remote.session.close", "{}")

        run(remoteAnswers(Observable.just(Status.SUCCESS, Status.FAILED)), task)
            .assertValue { it.active && it.silent && it.label == null }

        assertEquals(listOf(task), asked)
        events.assertValue(PublishEventBus.Event.RTC_SESSION_CLOSE)
    }

    @Test
    fun aFailedOrMissingAnswerGivesAFailedResultNotAnError() {
        run(remoteAnswers(Observable.just(Status.FAILED)), Task(32, "remote.session.close", "{}"))
            .assertValue { it.active && !it.silent && it.label == "Failed to close session" }
        run(remoteAnswers(Observable.empty()), Task(33, "remote.session.close", "{}"))
            .assertValue { it.active && !it.silent }
    }
}
