/*
 * Contract for starting a password change, with an optional force flag and the invoker.
 */
package pl.solberia.mimetec.domain.password

import io.reactivex.rxjava3.core.Completable
import pl.solberia.mimetec.domain.notification.PasswordNotificationInvokedBy

interface PasswordChanger {
    fun changePassword(force: Boolean, invokedBy: PasswordNotificationInvokedBy): Completable
}
