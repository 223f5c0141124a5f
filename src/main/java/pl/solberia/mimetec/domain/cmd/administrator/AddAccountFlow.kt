/*
 * Chooses how to add the work account from the account config. With both modify flags set, it
 * calls ensureEnvironment and hands failures to AccountErrorHandler. Otherwise it runs
 * GrantAccountPermissionsRunnable, then HandleWithPolicyChange, and on success
 * EnsureWorkAccountIsActive.
 */
package pl.solberia.mimetec.domain.cmd.administrator

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.app.notification.NotificationTask as EnsureWorkAccountIsActive
import pl.solberia.mimetec.domain.afw.account.WorkAccountConfig
import domain.rx.andThenCompletable
import pl.solberia.mimetec.domain.cmd.administrator.KnoxWallpaperRunnable as GrantAccountPermissionsRunnable
import pl.solberia.mimetec.domain.cmd.administrator.InternalAddWorkAccountHandleWithPolicyChangeLambda as HandleWithPolicyChange

class AddAccountFlow(
    val command: AddWorkAccountCommand2,
    val payload: String,
) : Function<WorkAccountConfig, Completable> {
    override fun apply(t: WorkAccountConfig): Completable {
        return if(t.canModifyAccounts && t.canModifyGoogleAccounts)
            command.workAccountApi.ensureEnvironment(payload)
                .onErrorResumeNext(AccountErrorHandler(command, payload))
        else {
            // Errors in this branch do not go through AccountErrorHandler. A throw from the first
            // action stops the chain before HandleWithPolicyChange and the doOnComplete step.
            Completable.fromAction(GrantAccountPermissionsRunnable(0, command))
                .andThenCompletable(HandleWithPolicyChange(command, payload))
                .doOnComplete(EnsureWorkAccountIsActive(1, command, t))
        }
    }
}
