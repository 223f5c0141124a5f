/*
 * Action for AbstractPasswordChange flows. When notify is set, it first has the credentials view
 * request a change of the given type, then it reports that type and the caller through the
 * notification API.
 */
package pl.solberia.mimetec.domain.password

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.domain.notification.PasswordNotificationInvokedBy

class DevicePasswordCompleteRunnable(
        val invokedBy: PasswordNotificationInvokedBy,
        val owner: AbstractPasswordChange,
        val type: PasswordChangeType,
        val notify: Boolean
) : Action {

    override fun run() {
        val change = owner
        val changeType: PasswordChangeType = type
        val caller = invokedBy
        if (notify) {
            change.viewApi.requestPasswordChange(changeType)
        }
        change.notificationApi.notifyChange(changeType, caller)
    }

}
