/*
 * Builds a DevicePasswordChange from the version, event bus, admin, credentials view and
 * notification collaborators.
 */
package pl.solberia.mimetec.app.di

import app.services.VersionApi
import app.devicecontrol.CredentialsController
import app.devicecontrol.PasswordNotifier
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.eventbus.PublishEventBus
import pl.solberia.mimetec.domain.password.DevicePasswordChange
import javax.inject.Provider

class PasswordUseCaseFactory2(private val module: PasswordDiModule, private val versionApi: Provider<VersionApi>, private val eventBus: Provider<PublishEventBus>, private val adminApi: Provider<AdminApi>, private val viewApi: Provider<CredentialsController>, private val notificationApi: Provider<PasswordNotifier>) : Provider<Any> {

    /**
     * A new instance is created on each call. Its five arguments follow the constructor order,
     * starting with the version API and ending with the password notifier.
     */
    override fun get(): Any = DevicePasswordChange(
        versionApi.get(),
        eventBus.get(),
        adminApi.get(),
        viewApi.get(),
        notificationApi.get()
    )

}
