/*
 * Holds a PublishRelay of PackageOutcome values together with an AppLogger for its users.
 */
package filter

import app.dto2.PackageOutcome
import app.management.AppLogger
import com.jakewharton.rxrelay3.PublishRelay

class FieldEventRelay(
    val logger: AppLogger
) {
    val relay: PublishRelay<PackageOutcome> =
        PublishRelay.create()
}
