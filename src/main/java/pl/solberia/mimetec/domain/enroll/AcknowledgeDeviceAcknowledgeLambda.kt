/*
 * Supplies an already received acknowledge response as a Single that emits it unchanged to every
 * subscriber.
 */
package pl.solberia.mimetec.domain.enroll

import io.reactivex.rxjava3.core.Single
import registration2.AcknowledgeResponse

internal class AcknowledgeDeviceAcknowledgeLambda(private val value: AcknowledgeResponse) :
    () -> Single<AcknowledgeResponse> by {
        Single.just(value)
    }
