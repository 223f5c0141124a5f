/*
 * Maps a location to a copy whose address is the point the geocoding factory builds from its
 * latitude and longitude.
 */
package pl.solberia.mimetec.domain.location

import location.dto.LocationDto
import io.reactivex.rxjava3.functions.Function

class AttachAddressToLocation(val fetcher: LocationFetcher) :
    Function<LocationDto, LocationDto> {

    override fun apply(locationDto: LocationDto): LocationDto = locationDto.run {
        copy(
            address = fetcher.getAddressFromLocation.geocodingApi
                .createPoint(latitude, locationDto.longitude)
        )
    }
}
