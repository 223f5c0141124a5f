package pl.solberia.mimetec.domain.password

import app.devicecontrol.PasswordNotifier
import io.reactivex.rxjava3.core.Completable
import pl.solberia.mimetec.domain.notification.PasswordNotificationInvokedBy

class ChangePasswordWithFlagNotifier(
    private val changePasswordByRegistration: PasswordChanger,
    val notificationApi: PasswordNotifier
) {
    /**
     * Like ChangePasswordNotifier but the caller sets deviceChange; when the change ends, the device
     * password-change notification of invokedBy is dismissed.
     */
    fun changePasswordWithFlag(flag: Boolean, invokedBy: PasswordNotificationInvokedBy): Completable {
        return changePasswordByRegistration
            .changePassword(flag, invokedBy)
            .onErrorComplete()
            .doOnComplete { notificationApi.cancelNotification(invokedBy) }
    }
}
