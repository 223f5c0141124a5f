/*
 * Dependencies for migration 1, passed to InitDatabaseAction with selector 1 when version 1 is
 * flagged.
 */
package pl.solberia.mimetec.domain.database.migration

import pl.solberia.mimetec.domain.password.status.PasswordStatusVerifier
import rx.scheduler.SchedulerProvider

class PasswordMigrationDeps(
    val verifyPasswordStatus: PasswordStatusVerifier,
    val scheduler: SchedulerProvider
)
