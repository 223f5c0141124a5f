/*
 * Chooses the change path for an AbstractPasswordChange at subscription time. When the admin API
 * supports a password token, it defers to PasswordChangeSupplier2. Otherwise it builds a change of
 * the subclass's newType directly, for example DEVICE for DevicePasswordChange.
 */
package pl.solberia.mimetec.domain.password

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier
import pl.solberia.mimetec.domain.notification.PasswordNotificationInvokedBy

class PasswordChangeSwitchSupplier(
        val owner: AbstractPasswordChange,
        val force: Boolean,
        val invokedBy: PasswordNotificationInvokedBy
) : Supplier<Completable> {

    override fun get(): Completable {
        val change = owner
        val caller = invokedBy
        return with(change) {
            val completable: Completable
            if (adminApi.supportsPasswordToken()) {
                completable = Completable.defer(PasswordChangeSupplier2(this, force, caller))
            } else {
                completable = createChangeCompletable(newType(), force, caller)
            }
            completable
        }
    }

}
