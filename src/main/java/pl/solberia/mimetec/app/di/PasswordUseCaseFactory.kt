package pl.solberia.mimetec.app.di

import app.devicecontrol.CredentialsController
import app.devicecontrol.PasswordNotifier
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.eventbus.PublishEventBus
import pl.solberia.mimetec.domain.password.DevicePasswordChangeRetry
import app.services.VersionApi

/**
 * Builds DevicePasswordChangeRetry from five providers, asked in argument order on every get();
 * module is unused.
 */
class PasswordUseCaseFactory(
    val module: PasswordDiModule,
    versionApiProvider: VersionApiFactory,
    val eventBusProvider: rb.a_2<PublishEventBus>,
    val adminApiProvider: rb.a_2<AdminApi>,
    viewApiProvider: ViewApiFactory,
    notificationApiProvider: NotificationApiFactory,
) : rb.a_2<DevicePasswordChangeRetry> {
    /**
     * These assignments compile only while each factory implements rb.a_2 of the interface type
     * stored here.
     */
    val versionApiProvider: rb.a_2<VersionApi> = versionApiProvider
    val viewApiProvider: rb.a_2<CredentialsController> = viewApiProvider
    val notificationApiProvider: rb.a_2<PasswordNotifier> = notificationApiProvider

    override fun get(): DevicePasswordChangeRetry {
        return DevicePasswordChangeRetry(
            versionApiProvider.get(),
            eventBusProvider.get(),
            adminApiProvider.get(),
            viewApiProvider.get(),
            notificationApiProvider.get(),
        )
    }
}
