/*
 * Groups the session, the sync dependencies and the address lookup needed to store a location
 * update.
 */
package pl.solberia.mimetec.domain.location

import location.LocationSession

class LocationUpdateDependencies(
        val repository: LocationSession,
        val sendAllLocations: LocationSyncDependencies,
        val getAddressFromLocation: GetAddressFromLocation)
