/*
 * Holds the dependencies that PasswordChangeSupplier reads. changePassword defers that supplier,
 * so the compliance check, and with it lock-and-verify versus a device change, runs at each
 * subscription.
 */
package pl.solberia.mimetec.domain.password

import io.reactivex.rxjava3.core.Completable
import pl.solberia.mimetec.domain.api.AdminApi
import admin3.RegistrationFlow
import app.devicecontrol.PasswordNotifier

class TokenPasswordChange(
    val adminApi: AdminApi,

        val changeDevicePassword: ChangePasswordWithFlagNotifier,

    val verifyPasswordToken: RegistrationFlow,

    val notificationApi: PasswordNotifier
) : PasswordChangeAction2 {
    override fun changePassword(force: Boolean): Completable {
        return Completable.defer(PasswordChangeSupplier(this, force))
    }
}
