/*
 * Restarts the add flow with the string it receives, which in AccountErrorHandler is the refreshed
 * token.
 */
package pl.solberia.mimetec.domain.cmd.administrator

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

class RetryAddWorkAccount(val command: AddWorkAccountCommand2) :
    Function<String, Completable> {
    override fun apply(t: String): Completable {
        return command.addWorkAccount(t)
    }
}
