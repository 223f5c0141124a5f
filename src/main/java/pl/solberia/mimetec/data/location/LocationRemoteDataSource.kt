/*
 * Sends location data to the server through a TasksApi obtained from the registration gateway.
 * Batches are sent in chunks, while state and accuracy each go out as one call.
 */
package pl.solberia.mimetec.data.location

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import location.dto.MovementDto
import logout.RegistrationGateway
import pl.solberia.mimetec.data.http.api.TasksApi
import pl.solberia.mimetec.domain.location.LocationAccuracy
import pl.solberia.mimetec.domain.location.LocationSender
import pl.solberia.mimetec.domain.location.LocationStateData

class LocationRemoteDataSource(val httpApi: RegistrationGateway) : LocationSender {
    override fun sendBatch(data: List<MovementDto>): Completable {
        // Chunks of 50 are sent one after another: 120 movements become requests of 50, 50 and 20,
        // and a failing chunk stops the ones after it. An empty list completes at once without a
        // request.
        return Observable.fromIterable(data)
                .buffer(50)
                .concatMapCompletable { chunkList ->
                    Observable.fromIterable(chunkList).map(LocationToGsonMapper)
                            .toList().map(LocationListToEnvelopeMapper).flatMapCompletable(SendLocationsFlatMap(this))
                }
    }

    override fun sendStateData(data: LocationStateData): Completable {
        // The TasksApi from clearByType is passed to the function, which casts it and makes the
        // call.
        return httpApi.clearByType(TasksApi::class.java).flatMapCompletable(SendLocationStateFunction(data))
    }

    override fun sendAccuracy(data: LocationAccuracy): Completable {
        return httpApi.clearByType(TasksApi::class.java).flatMapCompletable(SendAccuracyFunction(data))
    }

}
