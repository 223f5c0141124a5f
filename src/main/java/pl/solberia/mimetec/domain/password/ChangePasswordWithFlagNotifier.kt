package pl.solberia.mimetec.domain.password

import app.devicecontrol.PasswordNotifier
import io.reactivex.rxjava3.core.Completable
import pl.solberia.mimetec.domain.notification.PasswordNotificationInvokedBy

class ChangePasswordWithFlagNotifier(
    private val changePasswordByRegistration: PasswordChanger,
    val notificationApi: PasswordNotifier
) {
    /**
     * Like ChangePasswordNotifier but the caller sets deviceChange; the sync notification fires
     * only on completion.
     */
    fun changePasswordWithFlag(flag: Boolean, invokedBy: PasswordNotificationInvokedBy): Completable {
        return changePasswordByRegistration
            .changePassword(flag, invokedBy)
            .onErrorComplete()
            .doOnComplete { notificationApi.notifyInvoked(invokedBy) }
    }
}
