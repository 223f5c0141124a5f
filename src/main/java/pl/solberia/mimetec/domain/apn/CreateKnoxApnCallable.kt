/*
 * Adds the requested APN to the Knox store and returns the Long from addApn.
 */
package pl.solberia.mimetec.domain.apn

import apn.profile.ApnProfileDto
import apn.profile.KnoxApnDto
import java.util.concurrent.Callable

class CreateKnoxApnCallable(private val useCase: ApnUseCase, private val request: ApnProfileDto) : Callable<Long> {
    override fun call(): Long {
        // Throws ClassCastException if apnData is not a KnoxApnDto.
        return useCase.knoxApi.getApnStore().addApn(request.apnData as KnoxApnDto)
    }
}
