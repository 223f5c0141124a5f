/*
 * Calls ensureEnvironment with the token for AddWorkAccountCommand2 and passes any failure, along
 * with the same token, to AccountErrorHandler.
 */
package pl.solberia.mimetec.domain.cmd.administrator

import io.reactivex.rxjava3.core.Completable

@Suppress("FunctionName")
internal class InternalAddWorkAccountHandleWithPolicyChangeLambda(val command: AddWorkAccountCommand2, val token: String) :
    () -> Completable {
    override fun invoke(): Completable =
        command.workAccountApi.ensureEnvironment(token)
            .onErrorResumeNext(AccountErrorHandler(command, token))
}
