/*
 * Bundles the location session, distance/time calculator and location factory that
 * MovementDataMapper reads through one reference.
 */
package pl.solberia.mimetec.domain.location.profile

import app.location.spec.LocationFactory
import location.LocationSession
import pl.solberia.mimetec.domain.location.DistanceTimeCalculator

class LocationProfileContext(
    val repository: LocationSession,
    val locationHelper: DistanceTimeCalculator,
    val factory: LocationFactory
)
