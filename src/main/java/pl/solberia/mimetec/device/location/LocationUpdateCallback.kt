/*
 * Receives continuous fused location updates and runs them through an Rx pipeline that is built
 * once, at construction. Results are throttled, mapped to LocationDto, published on the event bus
 * and passed to HandleNewLocation on a location thread. The callback methods only log and push
 * into the relay, and all other work happens downstream of it.
 */
package pl.solberia.mimetec.device.location

import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.jakewharton.rxrelay3.PublishRelay
import domain.rx.subscribeIgnoring
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable
import app.command3.ConfigCallbacks
import pl.solberia.mimetec.core.shared.common.tool.rx.scheduler.ThreadManager
import pl.solberia.mimetec.domain.location.HandleNewLocation
import pl.solberia.mimetec.domain.location.LocationEventBus
import rx.scheduler.SchedulerProvider
import java.util.concurrent.Callable
import location.dto.LocationDto
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.functions.Action

class LocationUpdateCallback(
    scheduler: SchedulerProvider,
    val mapper: LocationMapper,
    private val handleNewLocation: Lazy<HandleNewLocation>,
    private val logger: ConfigCallbacks,
    private val locationEventBus: LocationEventBus,
) : LocationCallback() {
    private val locationResults = PublishRelay.create<LocationResult>()

    init {
        // throttleFirst lets through the first result of each one-second window: results at 0, 400
        // and 1200 ms pass at 0 and 1200. A null mapping yields an empty Maybe, so results with no
        // locations are dropped.
        val locationService = locationResults
            .throttleFirst(1L, TimeUnit.SECONDS, scheduler.computationScheduler())
            .flatMapMaybe { result -> MaybeFromCallable<LocationDto>(Callable { mapper.lastLocation(result) }) }
            .observeOn(scheduler.createScheduler(ThreadManager.acquire(ThreadManager.ThreadGroup.LOCATION)))
            .doOnTerminate(ThreadGroupReleaser(ThreadManager.ThreadGroup.LOCATION))
            .doOnNext(locationEventBus::publish)
            .flatMapCompletable { location -> handleNewLocation.value(location).onErrorComplete() }
            .retry()

        // Errors from HandleNewLocation are swallowed for each location, and any other error
        // resubscribes through retry, so the pipeline keeps running.
        locationService.subscribeIgnoring()
    }

    override fun onLocationAvailability(locationAvailability: LocationAvailability) {
        // Location counts as available while the status code is below 1000
        logger.onEnabledChanged(locationAvailability.isLocationAvailable)
    }

    override fun onLocationResult(locationResult: LocationResult) {
        // Each raw result is logged as text before it enters the relay, so results that throttling
        // drops are still logged.
        logger.onLabelChanged(locationResult.toString())
        locationResults.accept(locationResult)
    }

    private class ThreadGroupReleaser(private val group: ThreadManager.ThreadGroup) : Action {
        override fun run() {
            ThreadManager.release(group)
        }
    }
}
