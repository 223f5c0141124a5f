/*
 * Holds the dependencies for syncing the location state and starts the sync. synchronize reads
 * whether location is enabled, then HandleCurrentLocationState compares that with the last known
 * state. Helper classes read these fields through this instance.
 */
package pl.solberia.mimetec.domain.location

import app.devicecontrol.DateTimeFormatter
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import location.LocationSession

class LocationStateUpdater(
    val sender: LocationSender,
    val repository: LocationSession,
    val fetchCurrentLocationState: FetchCurrentLocationState,
    val locationModeRepo: LocationModeRepository,
    val calendarApi: DateTimeFormatter
) {

    /**
     * Nothing is read until subscription, because fromCallable defers the enabled check.
     */
    fun synchronize(): SingleFlatMapCompletable<*> = SingleFlatMapCompletable(
        Single.fromCallable(EnabledStateCallable(fetchCurrentLocationState)),
        HandleCurrentLocationState(this)
    )
}
