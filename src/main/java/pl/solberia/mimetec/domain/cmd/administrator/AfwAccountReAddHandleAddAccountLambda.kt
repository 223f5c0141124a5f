/*
 * Adds the account again after the existing accounts are removed, with the same single
 * token-refresh retry as a first add.
 */
package pl.solberia.mimetec.domain.cmd.administrator

import io.reactivex.rxjava3.core.Completable

@Suppress("FunctionName")
internal class AfwAccountReAddHandleAddAccountLambda(val command: AddWorkAccountCommand, val token: String) :
    () -> Completable {
    override fun invoke(): Completable =
        command.workAccountApi.ensureEnvironment(token)
            .onErrorResumeNext(AddAccountErrorHandler(command))
}
