package app.location

import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import location.dto.LocationDto

class SendLocationMapper(private val owner: LocationComponent): Function<LocationDto, CompletableSource> {
    /**
     * Each mapped location goes to handleNewLocation, and its Completable is the result.
     */
    override fun apply(it: LocationDto): CompletableSource {
        return owner.handleNewLocation(it)
    }
}
