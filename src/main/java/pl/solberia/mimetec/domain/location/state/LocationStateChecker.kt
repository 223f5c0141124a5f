/*
 * Pairs a location enforcer with an accuracy-check action and has no behaviour of its own.
 */
package pl.solberia.mimetec.domain.location.state

import pl.solberia.mimetec.domain.location.LocationAction

class LocationStateChecker(
        val handleLocationState: LocationEnforcing,
        val checkLocationAccuracy: LocationAction)
