package pl.solberia.mimetec.domain.database.migration

import pl.solberia.mimetec.domain.SolberiaRepositoryHolder
import app.security.AdminFlag
import rx.scheduler.SchedulerProvider

/**
 * Groups the registration-type holder, admin flag and scheduler into one constructor argument.
 */
class AdminMigrationDependencies(
    val regTypeProvider: SolberiaRepositoryHolder,
    val adminApi: AdminFlag,
    val scheduler: SchedulerProvider,
)
