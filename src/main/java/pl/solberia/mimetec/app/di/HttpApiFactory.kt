/*
 * Wraps the RegistrationGateway from a DelegateFactory in a new BatteryStatusRepository. The
 * delegate is read only inside get(), so it can be set after this factory is created, as long as
 * that happens before the first get().
 */
package pl.solberia.mimetec.app.di

import app.battery.sync.BatteryStatusRepository
import dagger.internal.DelegateFactory
import logout.RegistrationGateway
import javax.inject.Provider

internal class HttpApiFactory(
    val module: FeatureDiModule,
    httpApiProvider: DelegateFactory<RegistrationGateway>,
) : Provider<BatteryStatusRepository> {
    val httpApiProvider: Provider<RegistrationGateway> = httpApiProvider

    override fun get(): BatteryStatusRepository {
        return BatteryStatusRepository(httpApiProvider.get())
    }
}
