/*
 * Runs the device password change step. When deviceChange is true, it first asks the view layer to
 * request a DEVICE change. In both cases it then posts a DEVICE change notification tagged with
 * invokedBy.
 */
package pl.solberia.mimetec.domain.password

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.domain.notification.PasswordNotificationInvokedBy

class PasswordChangeAction(
    private val deviceChange: Boolean,
    private val passwordFlow: PasswordChangeConfirmation,
    private val invokedBy: PasswordNotificationInvokedBy
) : Action {
    override fun run() {
        if (deviceChange) {
            passwordFlow
                .viewApi
                .requestPasswordChange(
                    PasswordChangeType.DEVICE
                )
        }
        passwordFlow
            .notificationApi
            .notifyChange(
                PasswordChangeType.DEVICE,
                invokedBy
            )
    }
}
