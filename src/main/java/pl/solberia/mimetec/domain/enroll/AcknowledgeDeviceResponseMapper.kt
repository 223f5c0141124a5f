/*
 * Chains a follow-up onto each acknowledge response. A completable action built from the service
 * and the response runs first. Then andThenSingle switches to a single built from that same
 * response.
 */
package pl.solberia.mimetec.domain.enroll

import registration2.AcknowledgeResponse
import domain.rx.andThenSingle
import app.geofence.ZoneChangeAction as IndexedAction

class AcknowledgeDeviceResponseMapper(
    val owner: EnrollService
) : io.reactivex.rxjava3.functions.Function<AcknowledgeResponse, io.reactivex.rxjava3.core.SingleSource<AcknowledgeResponse>> {

    override fun apply(response: AcknowledgeResponse): io.reactivex.rxjava3.core.SingleSource<AcknowledgeResponse> =
        io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction(IndexedAction(1, owner, response))
            .andThenSingle(AcknowledgeDeviceAcknowledgeLambda(response))

}
