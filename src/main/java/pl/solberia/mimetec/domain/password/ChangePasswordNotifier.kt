package pl.solberia.mimetec.domain.password

import app.devicecontrol.PasswordNotifier
import io.reactivex.rxjava3.core.Completable
import pl.solberia.mimetec.domain.notification.PasswordNotificationInvokedBy

class ChangePasswordNotifier(
    private val changePasswordByRegistration: PasswordChanger,
    val notificationApi: PasswordNotifier
) {
    /**
     * Always passes deviceChange as false; the sync notification shows only when the chain
     * completes, not on error.
     */
    fun changePasswordAndNotify(invokedBy: PasswordNotificationInvokedBy): Completable {
        return changePasswordByRegistration
            .changePassword(false, invokedBy)
            .onErrorComplete()
            .doOnComplete { notificationApi.notifyInvoked(invokedBy) }
    }
}
