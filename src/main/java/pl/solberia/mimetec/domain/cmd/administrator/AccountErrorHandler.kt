/*
 * Picks a recovery path for a failed environment call by its exact error message, as the
 * onErrorResumeNext function in AddAccountFlow. Both recovery paths restart
 * command.addWorkAccount, which rebuilds the whole add flow.
 */
package pl.solberia.mimetec.domain.cmd.administrator

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

class AccountErrorHandler(
    val command: AddWorkAccountCommand2,
    val payload: String,
) : Function<Throwable, Completable> {
    override fun apply(t: Throwable): Completable {
        // Token errors retry with the refreshed string as the new payload. The environment error
        // waits for the first PRESENT state and completes without a retry if the state stream ends
        // first. A null or any other message re-emits the original error.
        return when (t.message) {
            "ACCOUNT_ERROR_FAILED_PRECONDITION",
            "ACCOUNT_ERROR_EXCEPTION_ADDING_ACCOUNT",
            "ACCOUNT_ERROR_EMPTY_TOKEN" ->
                command.refreshWorkAccountToken().flatMapCompletable(
                    RetryAddWorkAccount(command)
                )

            "ENVIRONMENT_ERROR_FAILED_PRECONDITION" ->
                command.userPresentEventBus.state
                    .filter(IsUserPresent)
                    .take(1)
                    .flatMapCompletable(AddWorkAccountOnPresent(command, payload))

            else -> Completable.error(t)
        }
    }
}
