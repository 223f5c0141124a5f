/*
 * Holds a PublishRelay of PackageResult values alongside an AppLogger for its users.
 */
package filter

import app.dto2.PackageResult
import app.management.AppLogger
import com.jakewharton.rxrelay3.PublishRelay

class NameEventRelay(
    val logger: AppLogger
) {
    val relay: PublishRelay<PackageResult> =
        PublishRelay.create()
}
