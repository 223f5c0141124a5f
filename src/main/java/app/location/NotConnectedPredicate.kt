package app.location

import app.dto.LocationProfileDto
import io.reactivex.rxjava3.functions.Predicate

class NotConnectedPredicate(private val owner: LocationUseCase) : Predicate<LocationProfileDto> {
    /**
     * Ignores the profile and passes only while device location is disabled.
     */
    override fun test(it: LocationProfileDto): Boolean {
        return !owner.locationApi.isLocationEnabled()
    }
}
