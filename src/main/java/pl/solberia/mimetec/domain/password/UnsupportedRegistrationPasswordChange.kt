/*
 * changePassword always fails with UnsupportedRegistration carrying the current registration type.
 * That type is read when changePassword is called, not when the Completable is subscribed.
 */
package pl.solberia.mimetec.domain.password

import io.reactivex.rxjava3.core.Completable
import pl.solberia.mimetec.domain.RegTypeProvider
import pl.solberia.mimetec.domain.exception.UnsupportedRegistration

class UnsupportedRegistrationPasswordChange(
    val regTypeProvider: RegTypeProvider
) : PasswordChangeAction2 {
    override fun changePassword(force: Boolean): Completable {
        return Completable.error(UnsupportedRegistration(regTypeProvider.repo.getRegistrationType()))
    }
}
