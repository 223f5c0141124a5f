/*
 * Groups the location session and the sender used to sync stored locations.
 */
package pl.solberia.mimetec.domain.location

import location.LocationSession

class LocationSyncDependencies(
        val repository: LocationSession,
        val sender: LocationSender)
