/*
 * Action that, when notify is set, first has the credentials view request a password change of the
 * given type. It then reports that type and its caller through the notification API.
 */
package pl.solberia.mimetec.domain.password

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.domain.notification.PasswordNotificationInvokedBy

class ChangeDevicePasswordRunnable(
        val invokedBy: PasswordNotificationInvokedBy,
        val knox: ChangeDevicePasswordKnox,
        val type: PasswordChangeType,
        val notify: Boolean
) : Action {

    override fun run() {
        val change = knox
        val changeType: PasswordChangeType = type
        val caller = invokedBy
        if (notify) {
            change.viewApi.requestPasswordChange(changeType)
        }
        // Runs whether or not notify is set, so the caller is recorded even when no prompt was
        // shown.
        change.notificationApi.notifyChange(changeType, caller)
    }

}
