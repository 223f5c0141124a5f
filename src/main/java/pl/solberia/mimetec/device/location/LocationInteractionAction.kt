/*
 * Handles a failed or timed-out high-accuracy check. It stores LOW accuracy, decides whether the
 * user must act, and posts SHOW or HIDE on the interaction event bus.
 */
package pl.solberia.mimetec.device.location

import app.eventbus2.ActionStopEvent
import pl.solberia.mimetec.core.shared.common.data.model.policy.LocationStatePolicy
import pl.solberia.mimetec.domain.eventbus.Action
import pl.solberia.mimetec.domain.location.LocationAccuracy
import pl.solberia.mimetec.domain.location.LocationMode

internal class LocationInteractionAction(private val owner: LocationAccuracyCheck) : io.reactivex.rxjava3.functions.Action {
    override fun run() {
        owner.apply {
            locationModeRepo.setLocationAccuracy(LocationAccuracy.LOW)

            // With policy support, a missing pending policy counts as not disabled, so the
            // history's requireHighAccuracy flag alone decides; a missing history gives false.
            val interactionRequired = if (versionApi.supportsLocationPolicy()) {
                policyRepo.getPendingPolicy()?.location?.state != LocationStatePolicy.LOCATION_DISABLED &&
                    locationRepo.getHistory()?.locationRestriction?.requireHighAccuracy ?: false
            } else if (
                versionApi.requiresHighAccuracyCheck() ||
                policyRepo.getLocationMode() == LocationMode.HIGH_ACCURACY
            ) {
                locationRepo.getHistory()?.locationRestriction?.requireHighAccuracy ?: false
            } else false

            // An event is posted in both outcomes, so subscribers receive every decision.
            if (interactionRequired) {
                interactionRequiredEventBus.post(ActionStopEvent(Action.SHOW))
            } else {
                interactionRequiredEventBus.post(ActionStopEvent(Action.HIDE))
            }
        }
    }
}
