/*
 * Rejects every removal: the returned Completable fails with ApnWrongRegTypeException on
 * subscription, and the profile info is ignored.
 */
package pl.solberia.mimetec.domain.apn

import io.reactivex.rxjava3.core.Completable
import pl.solberia.mimetec.domain.exception.ApnWrongRegTypeException
import profile.model.ProfileInfoDto

class ApnWrongRegTypeRemoveUseCase : ApnProfileRemover {
    override fun removeProfile(
        info: ProfileInfoDto
    ): Completable {
        return Completable.error(
            ApnWrongRegTypeException()
        )
    }
}
