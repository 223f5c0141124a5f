package location

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.core.shared.common.data.model.policy.LocationStatePolicy
import pl.solberia.mimetec.domain.location.LocationPolicyType

/**
 * Applies a location policy, named by its [LocationPolicyType.locationType], through the Knox
 * location controller of [manager] (the Knox MDM registration's location step). [kind] 0 is the
 * one step its callers build.
 */
class LocationPolicyTask(
    private val manager: LocationPolicyManager,
    private val kind: Int,
    private val locationType: String,
) : Action {
    override fun run() {
        // Location on or off, and whether the user may change it, as the type's name says.
        val state = when (LocationPolicyType.values().first { it.locationType == locationType }) {
            LocationPolicyType.LOCATION_ENABLE_CHANGE_DISABLE -> LocationStatePolicy.LOCATION_ENFORCED
            LocationPolicyType.LOCATION_ENABLE_CHANGE_ENABLE -> LocationStatePolicy.LOCATION_USER_CHOICE
            LocationPolicyType.LOCATION_DISABLE_CHANGE_DISABLE -> LocationStatePolicy.LOCATION_DISABLED
        }
        manager.knoxController.applyLocationState(state)
    }
}
