/*
 * Recovers from a failed account add: for three known error messages it gets a new token from the
 * owner's refreshWorkAccountToken and retries the add once, and it re-emits any other error
 * unchanged.
 */
package pl.solberia.mimetec.domain.cmd.administrator

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

@Suppress("FunctionName")
class AddAccountErrorHandler(val owner: AddWorkAccountCommand) : Function<Throwable, Completable> {
    /**
     * The error is matched on its exact message text, so a null message falls to the else branch.
     */
    @Throws(Exception::class)
    override fun apply(e: Throwable): Completable =
        when (e.message) {
            "ACCOUNT_ERROR_EXCEPTION_ADDING_ACCOUNT", "ACCOUNT_ERROR_FAILED_PRECONDITION",
            "ACCOUNT_ERROR_EMPTY_TOKEN"
            -> {
                // Retry once with a freshly obtained token
                owner.refreshWorkAccountToken()
                    .onErrorResumeNext(RefreshTokenFailureMapper)
                    .flatMapCompletable(AddAccountWithTokenMapper(owner))
            }
            else -> Completable.error(e)
        }
}
