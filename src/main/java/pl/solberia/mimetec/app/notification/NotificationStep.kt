/*
 * Rx Action that casts two untyped arguments according to kind. It removes one MTP notification
 * and logs it, re-emits a work account as retryable, or reports a password notification.
 */
package pl.solberia.mimetec.app.notification

import app.enroll.events.WorkAccount
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.core.shared.common.data.model.mtp.ActionType
import pl.solberia.mimetec.domain.notification.PasswordNotificationInvokedBy
import pl.solberia.mimetec.domain.password.ChangePasswordWithFlagNotifier
import notification2.MtpNotification

// Runs one of several unrelated actions, chosen by kind
class NotificationStep(val kind: Int, val first: Any, val second: Any) : Action {
    override fun run() {
        // Only kinds 0 and 1 are matched; every other value takes the password branch.
        when (kind) {
            0 -> {
                val self = first as ActionNotifier
                val actionType = second as ActionType
                self.notificationRepo.removeNotification(MtpNotification(actionType))
                // The log text uses the enum's toString, e.g. "MTP: USB_DEBUG".
                val message = "MTP: $actionType"
                self.notificationLogger.onMessageSent(message)
            }
            1 -> {
                // The emitter's type argument is erased at runtime, so this cast cannot be checked
                // and the warning is suppressed.
                @Suppress("UNCHECKED_CAST")
                val emitter = first as ObservableEmitter<WorkAccount>
                val el = second as WorkAccount
                // A copy is emitted, so the original WorkAccount keeps its isRetryable value.
                emitter.onNext(el.copy(isRetryable = true))
            }
            else -> {
                val self = first as ChangePasswordWithFlagNotifier
                val invokedBy = second as PasswordNotificationInvokedBy
                self.notificationApi.notifyInvoked(invokedBy)
            }
        }
    }
}
