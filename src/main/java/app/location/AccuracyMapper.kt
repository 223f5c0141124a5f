package app.location

import io.reactivex.rxjava3.functions.Function
import location.dto.LocationDto

class AccuracyMapper(private val owner: LocationComponent): Function<LocationDto, LocationDto> {
    override fun apply(it: LocationDto): LocationDto {
        // Fills the address from the coordinates; fields not named here keep their values through
        // copy.
        return it.copy(
            address = owner.getAddressFromLocation.geocodingApi.createPoint(it.latitude, it.longitude),
            fromMockProvider = it.fromMockProvider
        )
    }
}
