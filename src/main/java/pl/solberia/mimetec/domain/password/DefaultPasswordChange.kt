/*
 * Holds the APIs and state that ContainerPasswordSupplier and DevicePolicyComplianceSupplier read
 * through with(owner). changePassword defers ContainerPasswordChangeSupplier, so the steps to run
 * are picked at each subscription, not when changePassword is called.
 */
package pl.solberia.mimetec.domain.password

import io.reactivex.rxjava3.core.Completable
import pl.solberia.mimetec.domain.api.AdminApi
import app.devicecontrol.PasswordNotifier
import app.services.VersionApi

class DefaultPasswordChange(
    val adminApi: AdminApi,

        val versionApi: VersionApi,

        val passwordRepo: PasswordChangeState,

        val changeDevicePassword: ChangePasswordWithFlagNotifier,

        val changeContainerPassword: ChangePasswordNotifier,

        val notificationApi: PasswordNotifier
) : PasswordChangeAction2 {
    override fun changePassword(force: Boolean): Completable {
        return Completable.defer(ContainerPasswordChangeSupplier(this, force))
    }
}
