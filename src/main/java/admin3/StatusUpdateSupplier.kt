/*
 * Sends the safety status only when it differs from the last value the repository holds, then
 * records it.
 */
package admin3

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier

class StatusUpdateSupplier(
    private val statusUpdate: PasswordStatusController,
    private val enabled: Boolean,
) : Supplier<Completable> {

    override fun get(): Completable {
        return statusUpdate.run {
            // An equal value completes with no send. The store runs only on completion, so a
            // failed send is not recorded.
            if (enabled == repo.lastSent) {
                Completable.complete()
            } else {
                sender.sendSafety(enabled)
                    .doOnComplete(SaveStatusAction(this, enabled))
            }
        }
    }

}
