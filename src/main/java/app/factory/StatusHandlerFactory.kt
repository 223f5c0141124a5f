/*
 * Creates a DeviceStatus on each get(), combining a first-status repository, a hook executor, a
 * formatter and two event buses with two dependencies that are resolved lazily.
 */
package app.factory

import dagger.internal.DoubleCheck
import devicestatus.CollectDeviceStatus
import javax.inject.Provider
import pl.solberia.mimetec.app.di.ServiceProviderFactory1
import pl.solberia.mimetec.app.extension.toLazy
import pl.solberia.mimetec.domain.SolberiaStatusBus as AppEventBus
import pl.solberia.mimetec.domain.DeviceEventBus
import pl.solberia.mimetec.domain.cmd.HookExecutor
import pl.solberia.mimetec.domain.status.DeviceStatus
import pl.solberia.mimetec.domain.status.StatusFormatter
import pl.solberia.mimetec.domain.status.StatusReceivedUseCase

/**
 * solberiaEventBus supplies the SolberiaStatusBus type, which is imported under the alias
 * AppEventBus.
 */
class StatusHandlerFactory(
    val module: AddWorkAccountAction,
    val firstStatusRepo: ServiceProviderFactory1,
    val deviceStatusReceivedLazy: Provider<StatusReceivedUseCase>,
    val hookExecutor: Provider<HookExecutor>,
    val collectDeviceStatus: Provider<CollectDeviceStatus>,
    val mapper: Provider<StatusFormatter>,
    val eventBus: Provider<DeviceEventBus>,
    val solberiaEventBus: Provider<AppEventBus>,
): Provider<DeviceStatus> {


    override fun get(): DeviceStatus {
        // DoubleCheck.lazy wraps a provider so that its get() runs only on first use and the
        // result is cached in that wrapper. Here it defers creating StatusReceivedUseCase and
        // CollectDeviceStatus until DeviceStatus asks for them, and each get() makes fresh
        // wrappers. The ServiceProviderFactory1 result must be a FirstStatusRepository, or the
        // cast throws ClassCastException.
        return DeviceStatus(
            firstStatusRepo.get() as pl.solberia.mimetec.domain.status.FirstStatusRepository,
            DoubleCheck.lazy(deviceStatusReceivedLazy).toLazy(),
            hookExecutor.get(),
            DoubleCheck.lazy(collectDeviceStatus).toLazy(),
            mapper.get(),
            eventBus.get(),
            solberiaEventBus.get(),
        )
    }
}
