/*
 * Pairs the location API with the location request factory so both travel as one dependency.
 */
package pl.solberia.mimetec.domain.location.profile

import pl.solberia.mimetec.domain.location.LocationApi
import pl.solberia.mimetec.domain.location.LocationRequestFactory

class LocationProfileServices(
    val locationApi: LocationApi,
    val factory: LocationRequestFactory
)
