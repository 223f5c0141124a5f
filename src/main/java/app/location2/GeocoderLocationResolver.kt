/*
 * Reverse-geocodes a latitude and longitude into an address DTO. It takes only the first match and
 * returns null when there is no match or the lookup throws.
 */
package app.location2

import android.location.Geocoder

import geo.PointFactory
import location.dto.LocationAddressDto

class GeocoderLocationResolver(private val geocoder: Geocoder) : PointFactory {
    override fun createPoint(latitude: Double, longitude: Double): LocationAddressDto? {
        try {
            // At most one result is requested, and a null or empty list leaves address null, so
            // the method falls through to return null.
            val address = geocoder.getFromLocation(latitude, longitude, 1)?.firstOrNull()
            if (address != null) {
                return LocationAddressDto(address.countryName, address.countryCode, address.locality, address.postalCode,
                        address.thoroughfare, address.subThoroughfare)
            }
        } catch (ig: Throwable) {
            // Address lookup failed, null is returned.
        }
        return null
    }
}
