/*
 * Runs one of two side effects chosen by type, casting from and arg to the types that branch
 * needs. A mismatched pair throws ClassCastException.
 */
package app.geofence

import app.enroll.events.ActivateAdmin
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.functions.Action

// type 0 records the date of a sent zone change, any other type emits an accepted step
class ZoneEmitterAction(
    private val type: Int,
    private val from: Any,
    private val arg: Any
) : Action {
    override fun run() {
        when (type) {
            0 -> {
                val useCase = from as GeofencingZoneChangedUseCase
                val item = arg as GeofencingZoneChangedData
                // ZoneChangeFlatMapper reaches this only after a successful send, so only dates of
                // delivered changes get to setDelay.
                useCase.repo.setDelay(item.date)
            }
            else -> {
                val emitter = from as ObservableEmitter<ActivateAdmin>
                val payload = arg as ActivateAdmin
                // Emits a copy of the step marked accepted with its error cleared to the emitter's
                // observer.
                emitter.onNext(
                    payload.copy(
                        accepted = true,
                        error = null
                    )
                )
            }
        }
    }
}
