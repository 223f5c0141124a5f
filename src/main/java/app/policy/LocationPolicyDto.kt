/*
 * Pairs an optional Int mode with a required location state value.
 */
package app.policy

import pl.solberia.mimetec.core.shared.common.data.model.policy.LocationStatePolicy

data class LocationPolicyDto(val mode: Int?,val state: LocationStatePolicy)
