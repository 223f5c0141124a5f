package pl.solberia.mimetec.domain.enroll

import io.reactivex.rxjava3.core.Single
import dto.AcknowledgeRequestDto
import dto.DiscoverRequestDto
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap
import io.reactivex.rxjava3.internal.operators.single.SingleResumeNext

/**
 * The methods return the concrete RxJava operator classes, not a general Single type.
 */
interface EnrollResultMapper2 {
    fun mapResume(i: DiscoverRequestDto): Single<*>

    fun mapFlatMap(it: AcknowledgeRequestDto): SingleFlatMap<*, *>
}
