package pl.solberia.mimetec.domain.enroll

import io.reactivex.rxjava3.core.Single
import dto.AcknowledgeRequestDto
import dto.DiscoverRequestDto
import io.reactivex.rxjava3.internal.operators.single.SingleResumeNext

interface EnrollResultMapper2 {
    fun mapResume(i: DiscoverRequestDto): Single<*>

    fun mapFlatMap(it: AcknowledgeRequestDto): Single<*>
}
