package app.location

import app.dto.LocationProfileDto
import java.util.concurrent.Callable

class ProfileLoadCallable(private val owner: LocationUseCase): Callable<LocationProfileDto> {

    /**
     * Reads history on every call; under Maybe.fromCallable a null result completes empty.
     */
    override fun call(): LocationProfileDto? {
        return owner.locationRepo.getHistory()
    }

}
