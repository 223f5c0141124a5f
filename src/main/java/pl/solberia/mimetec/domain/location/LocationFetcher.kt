package pl.solberia.mimetec.domain.location

import java.util.concurrent.TimeUnit
import location.dto.LocationDto
import io.reactivex.rxjava3.internal.operators.single.SingleResumeNext
import request.LocationRequest2
import rx.scheduler.SchedulerProvider

/**
 * Fetches a single location through the event bus after starting updates.
 */
class LocationFetcher(
    val eventBus: LocationEventBus,
    val locationApi: LocationApi,
    val requestFactory: LocationRequestFactory,
    val scheduler: SchedulerProvider,
    val getAddressFromLocation: GetAddressFromLocation
) {

    /**
     * Starts a one-shot location update and returns the first location published on the event bus. Waits at
     * most 10 seconds; errors are handled by [HandleLocationTimeout].
     */
    fun fetchLocation(request: LocationRequest2): SingleResumeNext<LocationDto> =
        SingleResumeNext(
            locationApi.startSingleLocationUpdate(requestFactory.createRequestForMode(request.useHigherMode))
                .andThen(eventBus.getLocationRelay()).firstOrError()
                .timeout(10, TimeUnit.SECONDS, scheduler.computationScheduler()),
            HandleLocationTimeout(this, request)
        )
}
