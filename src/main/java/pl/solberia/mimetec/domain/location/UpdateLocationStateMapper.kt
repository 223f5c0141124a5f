/*
 * Decides what to do with a newly read location state, given the last known one. An unchanged
 * state only runs EmitOrSetLocationAction. A changed state is sent with the current time first.
 */
package pl.solberia.mimetec.domain.location

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.core.shared.common.data.model.location.LocationState
import pl.solberia.mimetec.domain.enroll.EmitOrSetLocationAction

class UpdateLocationStateMapper(val state: LocationState, val updater: LocationStateUpdater) :
    Function<LocationState, CompletableSource> {

    override fun apply(lastState: LocationState): CompletableSource =
        when (state) {
            // Example: a last state of ENABLED and a new ENABLED skip the send.
            lastState ->
                Completable.fromAction(EmitOrSetLocationAction(1, updater, state))

            else -> {
                // The state is stored on subscribe and reset to UNSENT if the send fails.
                // EmitOrSetLocationAction runs only after a successful send, and the time is taken
                // when this branch is built.
                LocationStateData(state, updater.calendarApi.currentTime())
                    .let(updater.sender::sendStateData)
                    .doOnSubscribe(StoreStateConsumer(state, updater))
                    .doOnError(ResetStateOnErrorConsumer(updater))
                    .andThen(
                        Completable.fromAction(EmitOrSetLocationAction(1, updater, state))
                    )
            }
        }
}
