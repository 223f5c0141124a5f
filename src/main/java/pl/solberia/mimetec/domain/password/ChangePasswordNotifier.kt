package pl.solberia.mimetec.domain.password

import app.devicecontrol.PasswordNotifier
import io.reactivex.rxjava3.core.Completable
import pl.solberia.mimetec.domain.notification.PasswordNotificationInvokedBy

class ChangePasswordNotifier(
    private val changePasswordByRegistration: PasswordChanger,
    val notificationApi: PasswordNotifier
) {
    /**
     * Always passes deviceChange as false; an error completes the chain, and when it ends the
     * container password-change notification of invokedBy is dismissed (notifyInvoked).
     */
    fun changePasswordAndNotify(invokedBy: PasswordNotificationInvokedBy): Completable {
        return changePasswordByRegistration
            .changePassword(false, invokedBy)
            .onErrorComplete()
            .doOnComplete { notificationApi.notifyInvoked(invokedBy) }
    }
}
