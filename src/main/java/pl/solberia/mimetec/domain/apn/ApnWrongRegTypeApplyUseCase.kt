/*
 * Rejects every apply: the returned Single fails with ApnWrongRegTypeException on subscription,
 * and the profile is never read.
 */
package pl.solberia.mimetec.domain.apn

import io.reactivex.rxjava3.core.Single
import apn.profile.ApnProfileDto
import pl.solberia.mimetec.domain.exception.ApnWrongRegTypeException

class ApnWrongRegTypeApplyUseCase : ApnProfileApply {
    override fun applyProfile(
        data: ApnProfileDto
    ): Single<ApnProfileResult> {
        return Single.error(
            ApnWrongRegTypeException()
        )
    }
}
