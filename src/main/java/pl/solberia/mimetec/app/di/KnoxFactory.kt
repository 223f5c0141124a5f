package pl.solberia.mimetec.app.di

import javax.inject.Provider
import pl.solberia.mimetec.domain.database.migration.PasswordMigrationDeps
import pl.solberia.mimetec.domain.password.status.PasswordStatusVerifier
import rx.scheduler.SchedulerProvider

/**
 * Builds the first domain migration's dependencies (the password-status check and the scheduler),
 * each provider resolved again on every get().
 */
class KnoxFactory(
    val verifyPasswordStatus: Provider<PasswordStatusVerifier>,
    val scheduler: Provider<SchedulerProvider>
) : Provider<PasswordMigrationDeps> {

    override fun get(): PasswordMigrationDeps = PasswordMigrationDeps(verifyPasswordStatus.get(), scheduler.get())
}
