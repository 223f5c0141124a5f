/*
 * Action whose kind picks one of two unrelated jobs. Kind 0 cancels the POLICY_COMPLIANCE
 * notification. Any other kind clears factory reset protection and then wipes the device.
 */
package pl.solberia.mimetec.domain.password

import devicepolicy.wipe.FactoryResetProtectionAction
import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.domain.notification.PasswordNotificationInvokedBy

// kind selects the action: 0 works on a DefaultPasswordChange, any other value on a FactoryResetProtectionAction
class PasswordComplianceRunnable(val kind: Int, val target: Any) : Action {

    override fun run() {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException if target does not match kind, so callers
                // must pair each kind with its target type.
                with(target as DefaultPasswordChange) {
                    notificationApi.cancelNotification(PasswordNotificationInvokedBy.POLICY_COMPLIANCE)
                }
            }
            else -> {
                with(target as FactoryResetProtectionAction) {
                    // Protection is cleared before the wipe is requested.
                    factoryResetProtectionApi.clear()
                    adminApi.wipeDevice()
                }
            }
        }
    }

}
