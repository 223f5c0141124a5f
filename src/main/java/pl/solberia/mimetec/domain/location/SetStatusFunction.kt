/*
 * Ignores its input and returns a chain that first sends the given status through the sender. The
 * status is stored locally with StatusUpdateRunnable only after that send succeeds.
 */
package pl.solberia.mimetec.domain.location

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.core.shared.common.data.model.mtp.Status

class SetStatusFunction(
        val owner: CheckMtpMockLocation,
        val status: Status
) : Function<Any, Completable> {
    override fun apply(t: Any): Completable {
        return owner.sender.updateStatus(status)
                .andThen(Completable.fromAction(StatusUpdateRunnable(owner, status)))
    }
}
