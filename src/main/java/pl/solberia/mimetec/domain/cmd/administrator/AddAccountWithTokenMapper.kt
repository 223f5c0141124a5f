/*
 * Retries the add with a refreshed token; if this second ensureEnvironment call fails, its cause
 * is dropped for a fixed message.
 */
package pl.solberia.mimetec.domain.cmd.administrator

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

@Suppress("FunctionName")
class AddAccountWithTokenMapper(val owner: AddWorkAccountCommand) : Function<String, Completable> {
    override fun apply(newToken: String): Completable =
        owner.workAccountApi.ensureEnvironment(newToken)
            .onErrorResumeNext(AddAfterRefreshFailureMapper)
}
