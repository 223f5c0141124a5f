package pl.solberia.mimetec.domain.location.profile

import io.reactivex.rxjava3.core.Completable
import app.dto.LocationProfileDto
import io.reactivex.rxjava3.internal.operators.completable.CompletableAndThenCompletable
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import location.LocationSession
import pl.solberia.mimetec.domain.location.state.LocationEnforcing
import domain.rx.andThenCompletable

class ApplyLocationProfile(

    val repository: LocationSession,
    val registerLocationRequest: LocationProfileServices,
    val handleLocationState: LocationEnforcing
) {

    /**
     * Nothing runs until the result is subscribed. The steps then run strictly in order: store the
     * profile, enforce location state, then register a request built from the same data. A failure
     * stops all later steps.
     */
    fun applyProfile(data: LocationProfileDto): Completable {
        return CompletableFromAction {
            repository.setHistory(data)
        }
            .andThenCompletable { handleLocationState() }
            .andThenCompletable {
                val request = registerLocationRequest.factory.createRequest(data)
                registerLocationRequest.locationApi.startLocationUpdates(request)
            }
    }
}
