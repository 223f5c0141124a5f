/*
 * Builds a new DeviceOwnerApkInstallationApi on each get() call from a package manager, event
 * relay, context and scheduler, each taken from its typed provider in that order.
 */
package pl.solberia.mimetec.app.di

import android.content.Context
import android.content.pm.PackageManager
import filter.FieldEventRelay
import javax.inject.Provider
import pl.solberia.mimetec.feature.applications.device.api.DeviceOwnerApkInstallationApi
import rx.scheduler.SchedulerProvider

class DeviceOwnerApkInstallationProvider(
    val appModule: AppModule,
    val packageManagerProvider: Provider<PackageManager>,
    val eventBusProvider: Provider<FieldEventRelay>,
    val contextProvider: Provider<Context>,
    val schedulerProvider: Provider<SchedulerProvider>,
) : Provider<Any> {

    /**
     * Provider calls run in argument order, so the package manager is resolved first.
     */
    override fun get(): Any = DeviceOwnerApkInstallationApi(
        packageManagerProvider.get(),
        eventBusProvider.get(),
        contextProvider.get(),
        schedulerProvider.get()
    )
}
