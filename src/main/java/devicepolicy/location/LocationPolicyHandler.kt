/*
 * Contract for location policy controllers: owner-level enforcement and applying a chosen location
 * state.
 */
package devicepolicy.location

import pl.solberia.mimetec.core.shared.common.data.model.policy.LocationStatePolicy

interface LocationPolicyHandler {
    fun enforceOwnerLocation()
    fun applyLocationState(state: LocationStatePolicy)
}
