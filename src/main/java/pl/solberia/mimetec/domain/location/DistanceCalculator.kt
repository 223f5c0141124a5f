/*
 * Contract for measuring the distance between two locations as a Double.
 */
package pl.solberia.mimetec.domain.location

import location.dto.LocationDto

interface DistanceCalculator {
    fun calculateDistance(from: LocationDto, to: LocationDto): Double
}
