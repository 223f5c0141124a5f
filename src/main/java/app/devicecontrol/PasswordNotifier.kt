/*
 * Drives the notifications for messages, alarms, data recovery, updates and password state. Some
 * calls act directly with no result. showAlarm, installUpdate, the action lookups and
 * clearAllMtpNotifications return a Completable instead. Password notices are tied to a
 * PasswordNotificationInvokedBy, which cancelNotification takes to remove them.
 */
package app.devicecontrol

import io.reactivex.rxjava3.core.Completable
import messages.model.MessageDto
import pl.solberia.mimetec.core.shared.common.data.model.datarecovery.DataRecoveryPolicy
import pl.solberia.mimetec.core.shared.common.data.model.mtp.ActionType
import pl.solberia.mimetec.domain.notification.PasswordNotificationInvokedBy
import pl.solberia.mimetec.domain.password.PasswordChangeType

interface PasswordNotifier {
    /**
     * Show and dismiss take the same MessageDto, so the caller must keep the message it showed to
     * dismiss it later.
     */
    fun showNotification(message: MessageDto)

    fun dismissAlarm(message: MessageDto)
    fun dismissMessage(message: MessageDto)
    fun dismissDataRecovery()
    fun showDataRecovery(dataRecoveryPolicy: DataRecoveryPolicy)
    fun notifyChange(
        passwordChangeType: PasswordChangeType,
        invokedBy: PasswordNotificationInvokedBy
    )

    fun notifyInvoked(invokedBy: PasswordNotificationInvokedBy)
    fun showAlarm(message: MessageDto) : Completable
    fun installUpdate(url: String) : Completable
    fun getAction(action: ActionType) : Completable
    /**
     * Takes any number of ActionType values, including none, in one Completable.
     */
    fun getActions(vararg actions: ActionType) : Completable
    fun clearAllMtpNotifications() : Completable
    fun cancelNotification(invokedBy: PasswordNotificationInvokedBy)
    fun showPasswordExpired()

    fun showPasswordExpiring()
    fun clearAll()
    fun dismissPasswordExpiration()
}
