/*
 * Maps an acknowledge request to a single that sends it, then validates the response, then runs
 * the device-response mapper on it; an error at any stage skips the later ones.
 */
package pl.solberia.mimetec.domain.enroll

import dto.AcknowledgeRequestDto
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap
import registration2.AcknowledgeResponse

class EnrollFlowMapper(
    val owner: EnrollService
) : io.reactivex.rxjava3.functions.Function<AcknowledgeRequestDto, SingleFlatMap<AcknowledgeResponse, AcknowledgeResponse>> {

    override fun apply(it: AcknowledgeRequestDto): SingleFlatMap<AcknowledgeResponse, AcknowledgeResponse> {
        val sent = owner.sender.mapFlatMap(it!!)
        val validated = SingleFlatMap(sent, AcknowledgeValidationMapper(owner))
        return SingleFlatMap(validated, AcknowledgeDeviceResponseMapper(owner))
    }

}
