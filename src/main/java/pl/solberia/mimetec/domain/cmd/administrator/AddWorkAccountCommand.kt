/*
 * Handles the command that adds a work account from the payload's token. It reads the policy-based
 * account settings, passes them with the payload to WorkAccountAddFunction, runs
 * HelpDeskCleanupRunnable variant 1 once the flow ends, and reports the outcome as TaskOptions.
 */
package pl.solberia.mimetec.domain.cmd.administrator

import io.reactivex.rxjava3.core.Single

import pl.solberia.mimetec.app.ui.helpdesk.HelpDeskCleanupRunnable
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.domain.afw.account.SingleSupplier as RefreshWorkAccountTokenSingle
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.cmd.CommandHandler
import app.policy5.PolicyRepository
import domain.task.result.TaskOptions
import app.devicecontrol.CompletableFactory as WorkAccountApi

class AddWorkAccountCommand(
    val adminApi: AdminApi,
    val workAccountApi: WorkAccountApi,
    val refreshWorkAccountToken: RefreshWorkAccountTokenSingle,
    val policyRepo: PolicyRepository
) : CommandHandler<AfwAccountReaddData> {

    override val group: Group get() {
        return Group.NONE
    }

    /**
     * Success yields TaskOptions(true, true, null), and AddAccountErrorMapper turns every failure
     * into a result instead of an error. doFinally runs the cleanup on success, error or disposal.
     */
    override fun invoke(payload: AfwAccountReaddData): Single<TaskOptions> =
        Single.fromCallable(AdminAccountStateCallable(this))
            .flatMapCompletable(WorkAccountAddFunction(this, payload))
            .doFinally(HelpDeskCleanupRunnable(1, this))
            .andThen(Single.just(TaskOptions(true, true, null)))
            .onErrorReturn(AddAccountErrorMapper())

}
