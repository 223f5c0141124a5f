package app.devicecontrol

import io.reactivex.rxjava3.core.Completable as a_2
import messages.model.MessageDto
import pl.solberia.mimetec.core.shared.common.data.model.datarecovery.DataRecoveryPolicy
import pl.solberia.mimetec.core.shared.common.data.model.mtp.ActionType
import pl.solberia.mimetec.domain.notification.PasswordNotificationInvokedBy
import pl.solberia.mimetec.domain.password.PasswordChangeType

interface PasswordNotifier {
    /**
     * Show, update and remove each take the same MessageDto, so the caller must keep the message
     * it showed to update or remove it later.
     */
    fun showNotification(message: MessageDto)

    fun updateNotification(message: MessageDto)
    fun removeNotification(message: MessageDto)
    fun dismiss()
    fun showDataRecovery(dataRecoveryPolicy: DataRecoveryPolicy)
    /**
     * Takes both the kind of password change and what invoked the notification.
     */
    fun notifyChange(
        passwordChangeType: PasswordChangeType,
        invokedBy: PasswordNotificationInvokedBy
    )

    fun notifyInvoked(invokedBy: PasswordNotificationInvokedBy)
    fun getMessageCompletable(message: MessageDto) : a_2
    fun getForPassword(passwordValue: String) : a_2
    fun getAction(action: ActionType) : a_2
    /**
     * vararg accepts zero or more ActionType values. An existing array must be passed with the
     * spread operator *.
     */
    fun getActions(vararg actions: ActionType) : a_2
    fun getPending() : a_2
    fun cancelNotification(invokedBy: PasswordNotificationInvokedBy)
    fun expire()

    fun reset()
    fun clearAll()
    fun hide()
}
