/*
 * Provides a new DefaultPasswordChange on each get() call, wiring in admin and version APIs, the
 * password change state, separate notifiers for device and container password changes, and a
 * notification API. Two sources are concrete factories rather than Provider interfaces, and all of
 * them are read through get() in the same way.
 */
package pl.solberia.mimetec.app.di

import javax.inject.Provider
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.password.ChangePasswordNotifier
import pl.solberia.mimetec.domain.password.ChangePasswordWithFlagNotifier
import pl.solberia.mimetec.domain.password.DefaultPasswordChange
import pl.solberia.mimetec.domain.password.PasswordChangeState

class PasswordFactory(
    private val module: PasswordDiModule,
    private val adminApiProvider: Provider<AdminApi>,
    private val versionApiProvider: EmCProvider,
    private val passwordRepoProvider: Provider<PasswordChangeState>,
    private val changeDevicePasswordProvider: Provider<ChangePasswordWithFlagNotifier>,
    private val changeContainerPasswordProvider: Provider<ChangePasswordNotifier>,
    private val notificationApiProvider: NotificationApiFactory
) : Provider<DefaultPasswordChange> {
    
    override fun get(): DefaultPasswordChange {
        val api = adminApiProvider.get()
        val versionApi = versionApiProvider.get()
        val passwordRepo = passwordRepoProvider.get()
        // The device change uses the flag-aware ChangePasswordWithFlagNotifier, while the
        // container change uses the plain ChangePasswordNotifier.
        val changeDevicePassword = changeDevicePasswordProvider.get()
        val changeContainerPassword = changeContainerPasswordProvider.get()
        val notificationApi = notificationApiProvider.get()
        
        return DefaultPasswordChange(
            adminApi = api,
            versionApi = versionApi,
            passwordRepo = passwordRepo,
            changeDevicePassword = changeDevicePassword,
            changeContainerPassword = changeContainerPassword,
            notificationApi = notificationApi
        )
    }
}
