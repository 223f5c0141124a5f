package pl.solberia.mimetec.domain.cmd.password

import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.domain.cmd.CommandHandler
import pl.solberia.mimetec.domain.cmd.Hook
import pl.solberia.mimetec.domain.cmd.HookExecutor
import pl.solberia.mimetec.domain.cmd.create
import pl.solberia.mimetec.domain.cmd.setExecution
import pl.solberia.mimetec.domain.cmd.withHooks
import pl.solberia.mimetec.domain.enroll.BusEventAwaiter
import pl.solberia.mimetec.domain.password.PasswordChangeAction2
import app.wifi3.LocalEventDao
import domain.task.result.TaskOptions
import domain.rx.andThenCompletable
import domain.rx.andThenSingle
import app.task.Task
import app.install3.SingleUtils

class ResetPasswordAfterPolicyApplied(
    private val commandRepo: LocalEventDao,
    private val hookExecutor: HookExecutor,
    private val verifyPasswordSufficiencyByRegistration: PasswordChangeAction2,
    private val waitForActivated: BusEventAwaiter,
) : CommandHandler<Boolean> {

    /**
     * Fixed record: it is saved once the activation event arrives and again by the success hook.
     */
    private val policyCommand = Task(-321, "reset.password.after.policy.set", null)
    override fun group(): Group = Group.PASSWORD_RESET
    override fun invoke(payload: Boolean): Single<TaskOptions> = resetPassword(payload)

    /**
     * Nothing happens until the first activation event completes; only then is policyCommand saved
     * and the password changed. The success result differs from the other password handlers in
     * having putOverlay false. Errors become a TaskOptions with the error message as alias.
     */
    fun resetPassword(enqueueNextTask: Boolean): Single<TaskOptions> =
        waitForActivated.awaitFirstEvent()
            .doOnComplete { commandRepo.saveRecords(policyCommand) }
            .andThenCompletable { verifyPasswordSufficiencyByRegistration.changePassword(enqueueNextTask) }
            .andThenSingle { SingleUtils.justResult(false, true, null, "just(...)") }
            .onErrorReturn { TaskOptions(putOverlay = true, needVpn = false, alias = it.message) }
            .withHooks(
                hookExecutor,
                create(Hook.SUCCESS).also { hook ->
                    hook.setExecution { commandRepo.saveRecord(policyCommand) }
                },
            )
}
