/*
 * Keeps the application records reported as downgrade-required that also pass
 * LocationRestrictedPredicate, and runs one restriction Completable for each.
 */
package pl.solberia.mimetec.domain.database.migration

import app.dto2.ApplicationRecord
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

class AppMigrationMapper(val migrationDependencies: ApplicationsMigrationDependencies) :
    Function<List<ApplicationRecord>, Completable> {
    override fun apply(records: List<ApplicationRecord>) = io.reactivex.rxjava3.core.Observable
        .fromIterable(records)
        .filter(DowngradeRequiredPredicate)
        .filter(LocationRestrictedPredicate(migrationDependencies))
        .flatMapCompletable(AppRestrictionCompletableMapper(migrationDependencies))

}
