/*
 * Runs one of two deferred actions chosen by mode, casting payload and context to what that action
 * needs.
 */
package pl.solberia.mimetec.domain.enroll

import app.enroll.events.CustomEula
import app.enroll.events.EnrollState
import pl.solberia.mimetec.domain.location.LocationSyncDependencies

// mode picks the action: 0 re-emits the EULA step, anything else stores the locations.
class DeferredActionRunnable(
    val mode: Int,
    val payload: Any,
    val context: Any?
) : io.reactivex.rxjava3.functions.Action {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (mode) {
            0 -> {
                // Any cast throws if the caller passed the wrong type for that mode.
                payload as io.reactivex.rxjava3.core.ObservableEmitter<EnrollState>
                context as CustomEula
                payload.onNext(context.copy(isRetryable = true))
            }
            else -> {
                payload as LocationSyncDependencies
                // This cast does not check the list's elements, and a null context throws at the
                // !! below.
                context as List<Nothing>?
                payload.repository.setLocations(context!!)
            }
        }
    }

}
