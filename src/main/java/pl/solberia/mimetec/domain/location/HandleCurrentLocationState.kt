/*
 * Reacts to a freshly read location state by finding the last known one and letting
 * UpdateLocationStateMapper decide whether to send. It is the flatMap step of
 * LocationStateUpdater.synchronize.
 */
package pl.solberia.mimetec.domain.location

import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.core.shared.common.data.model.location.LocationState

class HandleCurrentLocationState(val updater: LocationStateUpdater) :
    Function<LocationState, CompletableSource> {

    // Compares against the stored location state, or the repository's state if none is stored.
    override fun apply(currentState: LocationState): CompletableSource =
        updater.run {
            // switchIfEmpty subscribes to the repository read only when the stored state is null.
            // The fallback is a Single, so the mapper always gets a last state.
            Maybe.fromCallable<LocationState>(CurrentStateCallable(this))
                .switchIfEmpty(
                    Single.fromCallable(RepositoryStateCallable(this))
                        .toMaybe()
                ).flatMapCompletable(UpdateLocationStateMapper(currentState, this))
        }
}
