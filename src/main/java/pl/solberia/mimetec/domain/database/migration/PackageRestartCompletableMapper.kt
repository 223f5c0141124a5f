/*
 * Maps each package name to a Completable that runs MultiRunnable variant 3 with the policy
 * dependencies and that name. Errors are not suppressed here, so one failing package fails the
 * whole AppListMigrationMapper Completable.
 */
package pl.solberia.mimetec.domain.database.migration

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import pl.solberia.mimetec.device.restart.MultiRunnable

class PackageRestartCompletableMapper(
    val migrationDependencies: PolicyMigrationDependencies
) : Function<String, Completable> {
    override fun apply(packageName: String): Completable {
        return MultiRunnable(
            3,
            migrationDependencies,
            packageName
        ).run { CompletableFromAction(this) }
    }
}
