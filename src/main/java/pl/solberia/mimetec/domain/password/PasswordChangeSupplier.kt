/*
 * Resolves a TokenPasswordChange each time it is subscribed. When the password is already
 * compliant, it runs LockContainerRunnable kind 1 and then the registration flow. Otherwise it
 * starts a POLICY_COMPLIANCE device change, honouring force.
 */
package pl.solberia.mimetec.domain.password

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier
import pl.solberia.mimetec.domain.cmd.lockcontainer.LockContainerRunnable
import pl.solberia.mimetec.domain.notification.PasswordNotificationInvokedBy

class PasswordChangeSupplier(
    val owner: TokenPasswordChange,
    val force: Boolean
) : Supplier<Completable> {

    override fun get(): Completable {
        val change = owner
        var completable: Completable
        if (change.adminApi.passwordApi.isCompliant()) {
            completable = Completable.fromAction(
                LockContainerRunnable(
                    1,
                    change
                )
            ).andThen(change.verifyPasswordToken.buildFlow())
        } else {
            completable = change.changeDevicePassword.changePasswordWithFlag(
                force,
                PasswordNotificationInvokedBy.POLICY_COMPLIANCE
            )
        }
        return completable
    }

}
