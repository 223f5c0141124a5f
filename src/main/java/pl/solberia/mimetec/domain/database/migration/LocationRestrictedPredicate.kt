/*
 * Decides each record by passing its date and RunAppsMigrationFunction1 to
 * ApplicationManager.withConfiguration and returning that Boolean unchanged. It keeps no state of
 * its own.
 */
package pl.solberia.mimetec.domain.database.migration

import app.dto2.ApplicationRecord
import io.reactivex.rxjava3.functions.Predicate

class LocationRestrictedPredicate(
    val migrationDependencies: ApplicationsMigrationDependencies
) : Predicate<ApplicationRecord> {
    override fun test(record: ApplicationRecord): Boolean =
        migrationDependencies.applicationsPort.withConfiguration(
            record.date,
            RunAppsMigrationFunction1
        )
}
