/*
 * Bundles Knox access, a scheduler and the DirectBootRegistration that AntiFraudResetRunnable
 * reads through insertDirectBootPasswordResetOnAppUpdate.
 */
package pl.solberia.mimetec.domain.database.migration

import app.knox.KnoxFacade
import app.registration2.DirectBootRegistration
import rx.scheduler.SchedulerProvider

class MigrationDependencies2(
    val knoxApi: KnoxFacade,
    val insertDirectBootPasswordResetOnAppUpdate: DirectBootRegistration,
    val scheduler: SchedulerProvider,
)
