package app.location

import app.dto.LocationProfileDto
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.core.shared.common.tool.rx.scheduler.ThreadManager

class LocationSyncFunction(
    private val owner: LocationUseCase,
    private val profile: LocationProfileDto,
    private val request: LocationCallData
) : Function<LocationProfileDto, CompletableSource> {
    override fun apply(it: LocationProfileDto): CompletableSource {
        val handleSendLocation = owner.handleSendLocation
        // The accuracy mode follows the profile's highAccuracy setting.
        val locationRequest = handleSendLocation.factory.createRequestForMode(profile.locationRestriction.requireHighAccuracy)
        val updates = handleSendLocation.locationApi.startLocationUpdates(locationRequest)
        val locations = handleSendLocation.locationEventBus.getLocationRelay()
        val group = ThreadManager.ThreadGroup.LOCATION_CALL
        // The first location is handled on the location call thread group, acquired on subscribe
        // and released on terminate or dispose.
        val result = Observable.defer { locations.observeOn(handleSendLocation.scheduler.createScheduler(ThreadManager.acquire(group))) }
            .doFinally(ReleaseLocationGroupAction(group))
            .firstElement()
            .map(AccuracyMapper(handleSendLocation))
            .flatMapCompletable(SendLocationMapper(handleSendLocation))
        // Updates start first; the location stream is subscribed only after that Completable
        // completes, and an error there skips sending.
        return updates.andThen(result)
    }
}
