/*
 * Password change notification whose type and invoker NotifyAction forwards to notifyChange.
 */
package notification2

import pl.solberia.mimetec.domain.notification.PasswordNotificationInvokedBy
import pl.solberia.mimetec.domain.password.PasswordChangeType

internal data class PasswordChangeNotification(
    val type: PasswordChangeType,
    val invokedBy: PasswordNotificationInvokedBy
) : Notification2()
