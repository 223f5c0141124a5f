/*
 * Builds a DevicePasswordChangeRetry on each get() from a version API, an event bus, an admin API,
 * a credentials controller and a password notifier. Three of these come from concrete factories
 * (VersionApiFactory, ViewApiFactory, NotificationApiFactory) stored as Provider fields of the
 * interface types; the rest are plain providers. Every dependency is fetched when get() runs.
 */
package pl.solberia.mimetec.app.di

import app.devicecontrol.CredentialsController
import app.devicecontrol.PasswordNotifier
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.eventbus.PublishEventBus
import pl.solberia.mimetec.domain.password.DevicePasswordChangeRetry
import app.services.VersionApi

class PasswordUseCaseFactory(
    val module: PasswordDiModule,
    versionApiProvider: VersionApiFactory,
    val eventBusProvider: javax.inject.Provider<PublishEventBus>,
    val adminApiProvider: javax.inject.Provider<AdminApi>,
    viewApiProvider: ViewApiFactory,
    notificationApiProvider: NotificationApiFactory,
) : javax.inject.Provider<DevicePasswordChangeRetry> {
    /**
     * These assignments compile only while each factory implements javax.inject.Provider of the interface type
     * stored here.
     */
    val versionApiProvider: javax.inject.Provider<VersionApi> = versionApiProvider
    val viewApiProvider: javax.inject.Provider<CredentialsController> = viewApiProvider
    val notificationApiProvider: javax.inject.Provider<PasswordNotifier> = notificationApiProvider

    override fun get(): DevicePasswordChangeRetry {
        // Arguments are positional, so keep this order in step with DevicePasswordChangeRetry's
        // constructor.
        return DevicePasswordChangeRetry(
            versionApiProvider.get(),
            eventBusProvider.get(),
            adminApiProvider.get(),
            viewApiProvider.get(),
            notificationApiProvider.get(),
        )
    }
}
