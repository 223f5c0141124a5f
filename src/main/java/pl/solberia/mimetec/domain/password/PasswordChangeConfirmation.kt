/*
 * Starts a password change through PasswordChangeAction, then waits on the event bus for a
 * PASSWORD_CHANGED event before completing.
 */
package pl.solberia.mimetec.domain.password

import io.reactivex.rxjava3.core.Completable
import pl.solberia.mimetec.domain.eventbus.PublishEventBus
import pl.solberia.mimetec.domain.notification.PasswordNotificationInvokedBy
import app.devicecontrol.CredentialsController
import app.devicecontrol.PasswordNotifier

class PasswordChangeConfirmation(
    val viewApi: CredentialsController,

    val notificationApi: PasswordNotifier,

    val eventBus: PublishEventBus
) : PasswordChanger {
    override fun changePassword(
        force: Boolean,
        invokedBy: PasswordNotificationInvokedBy
    ): Completable {
        return Completable.fromAction(PasswordChangeAction(force, this, invokedBy))
            .andThen(
                eventBus.relay.filter(PasswordChangedFilter).firstElement()
                    .ignoreElement()
            )
    }
}
