/*
 * Builds a new AuthenticateUseCase on each get() from an AuthSender, a DeviceInfoSource and a
 * SoftwareInfoApi.
 */
package pl.solberia.mimetec.app.di

import app.auth.AuthSender
import app.auth.AuthenticateUseCase
import javax.inject.Provider
import pl.solberia.mimetec.domain.status.DeviceInfoSource
import pl.solberia.mimetec.domain.status.SoftwareInfoApi

internal class StatusReporterProvider(
    @JvmField val module: com.google.android.gms.internal.measurement.ActivationModule,
    @JvmField val senderProvider: Provider<AuthSender>,
    hardwareApiProvider: DeviceInfoProvider,
    softwareApiProvider: SystemInfoProvider
) : Provider<AuthenticateUseCase> {
    /**
     * Backed by DeviceInfoProvider and, below, SystemInfoProvider, so each get() here also builds
     * a new DeviceInfoImpl and a new DeviceStatusProvider.
     */
    @JvmField
    val hardwareApiProvider: Provider<DeviceInfoSource> = hardwareApiProvider

    @JvmField
    val softwareApiProvider: Provider<SoftwareInfoApi> = softwareApiProvider

    override fun get() = AuthenticateUseCase(
        senderProvider.get(),
        hardwareApiProvider.get(),
        softwareApiProvider.get()
    )
}
