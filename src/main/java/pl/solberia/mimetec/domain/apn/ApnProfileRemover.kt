/*
 * Contract for removing the profile that a ProfileInfoDto describes, as a Completable;
 * HandleApnProfileRemove implements it.
 */
package pl.solberia.mimetec.domain.apn

import io.reactivex.rxjava3.core.Completable
import profile.model.ProfileInfoDto

interface ApnProfileRemover {
    fun removeProfile(info: ProfileInfoDto): Completable
}
