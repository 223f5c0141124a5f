/*
 * A stateless singleton predicate that passes only records with status
 * DOWNGRADE_REQUIRED_REPORTED. Records with any other status are dropped.
 */
package pl.solberia.mimetec.domain.database.migration

import app.dto2.ApplicationRecord
import io.reactivex.rxjava3.functions.Predicate
import pl.solberia.mimetec.core.shared.feature.applications.data.model.Status

object DowngradeRequiredPredicate : Predicate<ApplicationRecord> {
    override fun test(record: ApplicationRecord) =
        record.status == Status.DOWNGRADE_REQUIRED_REPORTED
}
