/*
 * Builds a location address from latitude and longitude; the result may be null.
 */
package geo

import location.dto.LocationAddressDto

interface PointFactory {
    fun createPoint(latitude: Double, longitude: Double): LocationAddressDto?
}
