/*
 * Supplies MigrationDependencies by calling each of the six injected providers once per get and
 * passing the results in constructor order, so every get builds a new object.
 */
package pl.solberia.mimetec.app.di

import devicestatus.DeviceStatusReporter
import javax.inject.Provider
import app.knox.KnoxFacade
import pl.solberia.mimetec.domain.SolberiaRepositoryHolder
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.database.migration.MigrationDependencies
import rx.scheduler.SchedulerProvider
import app.services.VersionApi

class AdminApiProvider(
    val module: NoOpModule,
    val adminApi: Provider<AdminApi>,
    val knoxApi: Provider<KnoxFacade>,
    val sendDeviceStatus: Provider<DeviceStatusReporter>,
    val scheduler: Provider<SchedulerProvider>,
    versionApi: VersionApiProvider,
    val regTypeProvider: Provider<SolberiaRepositoryHolder>
) : Provider<MigrationDependencies> {

    /**
     * Held as a Provider<VersionApi>; this assignment compiles only because VersionApiProvider is
     * itself a Provider of VersionApi.
     */
    val versionApi: Provider<VersionApi> = versionApi

    public override fun get(): MigrationDependencies = MigrationDependencies(
        adminApi.get(),
        knoxApi.get(),
        sendDeviceStatus.get(),
        scheduler.get(),
        versionApi.get(),
        regTypeProvider.get()
    )
}
