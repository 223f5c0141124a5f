/*
 * Maps a location policy value onto two AdminApi switches, the device location setting and the
 * user restriction that blocks changing it, and hands owner-level enforcement to an injected state
 * handler.
 */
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

    override fun enforceOwnerLocation() {
        // This starts the handler's stream; the returned Disposable is not kept.
        handleLocationStateDeviceOwner.invoke().subscribe()
    }

    override fun applyLocationState(state: LocationStatePolicy) {
        when (state) {
            LocationStatePolicy.LOCATION_ENFORCED -> {
                adminApi.setLocationEnabled(true)
                adminApi.userRestrictionsApi.setLocationDisabled(true)
            }

            LocationStatePolicy.LOCATION_DISABLED -> {
                adminApi.setLocationEnabled(false)
                adminApi.userRestrictionsApi.setLocationDisabled(true)
            }

            // Only the restriction is lifted, so the current on or off location setting stays as
            // it was.
            LocationStatePolicy.LOCATION_USER_CHOICE ->
                adminApi.userRestrictionsApi.setLocationDisabled(false)
        }
    }
}
