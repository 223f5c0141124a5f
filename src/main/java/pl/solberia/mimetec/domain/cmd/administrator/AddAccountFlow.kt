package pl.solberia.mimetec.domain.cmd.administrator

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.app.notification.EnsureWorkAccountIsActive
import pl.solberia.mimetec.domain.afw.account.WorkAccountConfig
import domain.rx.andThenCompletable

class AddAccountFlow(
    val command: AddWorkAccountCommand,
    val payload: String,
) : Function<WorkAccountConfig, Completable> {
    override fun apply(t: WorkAccountConfig): Completable {
        // Both flags are needed to add the account directly; otherwise permissions are granted
        // first and the account is added through a policy change.
        return if(t.canModifyAccounts && t.canModifyGoogleAccounts)
            command.workAccountApi.addWorkAccount(payload)
                .onErrorResumeNext(AccountErrorHandler(command, payload))
        else {
            Completable.fromAction(GrantAccountPermissionsRunnable(0, command))
                .andThenCompletable(HandleWithPolicyChange(command, payload))
                .doOnComplete(EnsureWorkAccountIsActive(1, command, t))
        }
    }
}
