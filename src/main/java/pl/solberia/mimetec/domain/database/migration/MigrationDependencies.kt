/*
 * Bundles the services used by migration 2's actions and by SendDeviceStatusAction. MigrateDomain
 * obtains it from a Lazy only when version 2 is flagged.
 */
package pl.solberia.mimetec.domain.database.migration

import devicestatus.DeviceStatusReporter
import app.knox.KnoxFacade
import pl.solberia.mimetec.domain.SolberiaRepositoryHolder
import pl.solberia.mimetec.domain.api.AdminApi
import rx.scheduler.SchedulerProvider
import app.services.VersionApi

class MigrationDependencies(
    val adminApi: AdminApi,
    val knoxApi: KnoxFacade,
    val sendDeviceStatus: DeviceStatusReporter,
    val scheduler: SchedulerProvider,
    val versionApi: VersionApi,
    val regTypeProvider: SolberiaRepositoryHolder
)
