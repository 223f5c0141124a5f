/*
 * Stores the given state as soon as the send is subscribed, so it is recorded before the send
 * finishes.
 */
package pl.solberia.mimetec.domain.location

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import pl.solberia.mimetec.core.shared.common.data.model.location.LocationState

class StoreStateConsumer(val state: LocationState, val updater: LocationStateUpdater) :
    Consumer<Disposable> {

    override fun accept(disposable: Disposable) {
        updater.locationModeRepo.locationState = state
    }
}
