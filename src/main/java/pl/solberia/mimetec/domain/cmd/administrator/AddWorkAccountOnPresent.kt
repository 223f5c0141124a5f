/*
 * Retries the add flow once the user is present. It ignores the emitted state and reuses the
 * payload captured when the environment error occurred.
 */
package pl.solberia.mimetec.domain.cmd.administrator

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.domain.system.UserPresentEventBus

class AddWorkAccountOnPresent(
    val command: AddWorkAccountCommand2,
    val addWorkAccountPayload: String,
) : Function<UserPresentEventBus.State, Completable> {
    override fun apply(t: UserPresentEventBus.State): Completable {
        return command.addWorkAccount(addWorkAccountPayload)
    }
}
