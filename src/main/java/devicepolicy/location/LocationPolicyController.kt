package devicepolicy.location

import pl.solberia.mimetec.core.shared.common.data.model.policy.LocationStatePolicy
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.location.state.LocationStateHandler

/**
 * Управляет состоянием геолокации.
 */
class LocationPolicyController(
    private val adminApi: AdminApi,
    private val handleLocationStateDeviceOwner: LocationStateHandler
) : LocationPolicyHandler {

    /**
     * The stream is subscribed without handlers, so the caller gets no completion or error signal.
     */
    override fun enforceOwnerLocation() {
        handleLocationStateDeviceOwner.invoke().subscribe()
    }

    override fun applyLocationState(state: LocationStatePolicy) {
        // Enforced and disabled set the value before locking the toggle. User choice only unlocks
        // it and keeps the current on/off value.
        when (state) {
            LocationStatePolicy.LOCATION_ENFORCED -> {
                adminApi.setLocationEnabled(true)
                adminApi.locationControl().setUserChoiceAllowed(false)
            }

            LocationStatePolicy.LOCATION_DISABLED -> {
                adminApi.setLocationEnabled(false)
                adminApi.locationControl().setUserChoiceAllowed(false)
            }

            LocationStatePolicy.LOCATION_USER_CHOICE ->
                adminApi.locationControl().setUserChoiceAllowed(true)
        }
    }
}
