/*
 * Fails every password change request with UnsupportedRegistration, carrying the repository's
 * registration type. That type is read when changePassword is called, not at subscription.
 */
package pl.solberia.mimetec.domain.password

import io.reactivex.rxjava3.core.Completable
import pl.solberia.mimetec.domain.RepositoryHolder
import pl.solberia.mimetec.domain.exception.UnsupportedRegistration
import pl.solberia.mimetec.domain.notification.PasswordNotificationInvokedBy

class UnsupportedPasswordChange(val regTypeProvider: RepositoryHolder) : PasswordChanger {
    override fun changePassword(
        force: Boolean,
        invokedBy: PasswordNotificationInvokedBy
    ): Completable = Completable.error(UnsupportedRegistration(regTypeProvider.repo.getRegistrationType()))
}
