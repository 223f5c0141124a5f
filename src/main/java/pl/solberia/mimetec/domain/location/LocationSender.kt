/*
 * Contract for sending location data out: movement batches, state changes with their time, and
 * accuracy, each as a Completable.
 */
package pl.solberia.mimetec.domain.location

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import location.dto.MovementDto

interface LocationSender {

    fun sendBatch(locations: List<MovementDto>): Completable
    fun sendStateData(stateData: LocationStateData): Completable
    fun sendAccuracy(accuracy: LocationAccuracy): Completable
}
