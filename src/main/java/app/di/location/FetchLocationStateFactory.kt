/*
 * Builds a LocationStateUpdater from five injected providers, resolving each one on every get.
 * Each call constructs a new updater, while whether the dependencies are shared depends on how
 * their providers are scoped.
 */
package app.di.location

import app.devicecontrol.DateTimeFormatter
import location.LocationSession
import pl.solberia.mimetec.domain.location.FetchCurrentLocationState
import pl.solberia.mimetec.domain.location.LocationModeRepository
import pl.solberia.mimetec.domain.location.LocationSender
import pl.solberia.mimetec.domain.location.LocationStateUpdater
import javax.inject.Provider

class FetchLocationStateFactory(
    val module: LocationModule,
    val sender: Provider<LocationSender>,
    val repository: Provider<LocationSession>,
    val fetchCurrentLocationState: Provider<FetchCurrentLocationState>,
    val locationModeRepo: Provider<LocationModeRepository>,
    val calendarApi: Provider<DateTimeFormatter>,
) : Provider<LocationStateUpdater> {
    override fun get(): LocationStateUpdater {
        // Each cast throws ClassCastException if a provider returns another type. The constructor
        // takes the arguments in exactly this order.
        val senderValue = sender.get() as LocationSender
        val repo = repository.get() as LocationSession
        val fetch = fetchCurrentLocationState.get() as FetchCurrentLocationState
        val locationMode = locationModeRepo.get() as LocationModeRepository
        val calendar = calendarApi.get() as DateTimeFormatter
        return LocationStateUpdater(senderValue, repo, fetch, locationMode, calendar)
    }
}
