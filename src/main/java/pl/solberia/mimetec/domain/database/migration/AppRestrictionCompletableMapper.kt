/*
 * For each application record, wraps MultiActionRunnable variant 2, built with the dependencies
 * and that record, in a Completable that does not run until it is subscribed.
 */
package pl.solberia.mimetec.domain.database.migration

import io.reactivex.rxjava3.internal.functions.Functions
import app.dto2.ApplicationRecord
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import io.reactivex.rxjava3.internal.operators.completable.CompletableOnErrorComplete
import pl.solberia.mimetec.core.database.domain.migration.MultiActionRunnable

class AppRestrictionCompletableMapper(
    val migrationDependencies: ApplicationsMigrationDependencies
) : Function<ApplicationRecord, Completable> {
    override fun apply(record: ApplicationRecord) = MultiActionRunnable(
        2,
        migrationDependencies,
        record
    ).run { CompletableOnErrorComplete(CompletableFromAction(this), Functions.alwaysTrue()) }
}
