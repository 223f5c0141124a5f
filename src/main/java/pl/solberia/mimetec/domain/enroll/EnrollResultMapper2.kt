/*
 * Contract that turns discover and acknowledge request DTOs into Singles of their matching
 * responses, leaving the work to implementations.
 */
package pl.solberia.mimetec.domain.enroll

import io.reactivex.rxjava3.core.Single
import dto.AcknowledgeRequestDto
import dto.DiscoverRequestDto
import registration2.AcknowledgeResponse
import registration2.DiscoverResponse

interface EnrollResultMapper2 {
    fun mapResume(i: DiscoverRequestDto): Single<DiscoverResponse>

    fun mapFlatMap(it: AcknowledgeRequestDto): Single<AcknowledgeResponse>
}
