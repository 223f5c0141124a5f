package pl.solberia.mimetec.domain.cmd.application

import app.uninstall3.UninstallPolicyManager
import domain.task.result.TaskOptions
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.domain.cmd.CommandHandler

/**
 * Puts a package's uninstall policy back to what the manager derives for it. A package whose
 * policy cannot be changed gives a failed result with the exception's message.
 */
class UninstallPolicyResetCommand(private val applyUninstallPolicy: UninstallPolicyManager) : CommandHandler<AppData> {

    override val group = Group.APPLICATIONS

    override operator fun invoke(payload: AppData): Single<TaskOptions> =
        Completable.fromAction { applyUninstallPolicy.applyPolicyFor(payload.packageName) }
            .andThen(Single.just(TaskOptions(true, true, null)))
            .onErrorReturn { TaskOptions(true, false, it.message) }
}
