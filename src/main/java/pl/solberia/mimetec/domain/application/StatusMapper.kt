/*
 * Function that turns a computed Status into an ApplicationRecord by calling withStatus on the
 * captured record, so Rx chains can map status results back onto that record.
 */
package pl.solberia.mimetec.domain.application

import app.apk.withStatus
import app.dto2.ApplicationRecord
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.core.shared.feature.applications.data.model.Status

class StatusMapper(
    private val record: ApplicationRecord
) : Function<Status, ApplicationRecord> {
    override fun apply(status: Status) = record.withStatus(status)
}
