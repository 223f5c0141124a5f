/*
 * When a state send fails, marks the stored state UNSENT. ENABLED or DISABLED then always differs
 * from it, so the next sync sends again.
 */
package pl.solberia.mimetec.domain.location

import io.reactivex.rxjava3.functions.Consumer
import pl.solberia.mimetec.core.shared.common.data.model.location.LocationState

class ResetStateOnErrorConsumer(val updater: LocationStateUpdater) :
    Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        updater.locationModeRepo.locationState = LocationState.UNSENT
    }
}
