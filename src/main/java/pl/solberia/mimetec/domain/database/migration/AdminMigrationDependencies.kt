package pl.solberia.mimetec.domain.database.migration

import pl.solberia.mimetec.domain.SolberiaRepositoryHolder
import pl.solberia.mimetec.domain.api.AdminApi
import rx.scheduler.SchedulerProvider

/**
 * Groups the registration-type holder, admin API and scheduler into one constructor argument.
 */
class AdminMigrationDependencies(
    val regTypeProvider: SolberiaRepositoryHolder,
    val adminApi: AdminApi,
    val scheduler: SchedulerProvider,
)
