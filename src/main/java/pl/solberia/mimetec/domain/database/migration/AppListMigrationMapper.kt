/*
 * Turns a list of package names into one Completable: it builds a Completable for each name with
 * PackageRestartCompletableMapper, then clears the location restriction repository through variant
 * 0.
 */
package pl.solberia.mimetec.domain.database.migration

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

class AppListMigrationMapper(val migrationDependencies: PolicyMigrationDependencies) :
    Function<List<String>, Completable> {
    override fun apply(packageNames: List<String>) = io.reactivex.rxjava3.core.Observable
        .fromIterable(packageNames)
        .flatMapCompletable(PackageRestartCompletableMapper(migrationDependencies))
        .doOnComplete(DeferredActionRunnable(0, migrationDependencies))
}
