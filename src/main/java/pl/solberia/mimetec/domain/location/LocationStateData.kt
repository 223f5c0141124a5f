/*
 * Pairs a location state with the time string UpdateLocationStateMapper attaches.
 */
package pl.solberia.mimetec.domain.location

import pl.solberia.mimetec.core.shared.common.data.model.location.LocationState

data class LocationStateData(val state: LocationState, val date: String)
