package pl.solberia.mimetec.domain.enroll

import registration2.AcknowledgeResponse
import domain.rx.andThenSingle
import tasks.IndexedAction

class AcknowledgeDeviceResponseMapper<T, R>(
    val owner: EnrollService
) : fb.o_2<AcknowledgeResponse, eb.k0_2<*>> {

    /**
     * IndexedAction with index 1 is wrapped around the response, then chained with the single
     * built from that same response.
     */
    override fun apply(response: AcknowledgeResponse): eb.k0_2<*> =
        andThenSingle(
            io.reactivex.rxjava3.internal.operators.completable.f_2(IndexedAction(1, owner, response)),
            `AcknowledgeDevice$acknowledge$2$2$2`(response)
        )

}
