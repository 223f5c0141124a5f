/*
 * Picks the password change to run when it is subscribed. With an active password token it runs
 * the new change type. Otherwise it first resets the token and then runs the old change type.
 */
package pl.solberia.mimetec.domain.password

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier
import pl.solberia.mimetec.domain.notification.PasswordNotificationInvokedBy
import domain.rx.andThenCompletable

class PasswordChangeSupplier2(
    private val owner: AbstractPasswordChange,
    private val forced: Boolean,
    private val invokedBy: PasswordNotificationInvokedBy
) : Supplier<Completable> {
    override fun get(): Completable =
        if (owner.adminApi.passwordToken().isActive()) {
            owner.createChangeCompletable(owner.newType(), forced, invokedBy)
        } else {
            // The token is read by isActive once per subscription, so a reset here makes the next
            // subscription's check see the reset token.
            Completable.fromAction(ResetTokenAction(owner)).andThenCompletable {
                owner.createChangeCompletable(owner.oldType(), forced, invokedBy)
            }
        }
}
