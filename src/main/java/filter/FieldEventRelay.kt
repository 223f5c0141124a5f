package filter

import app.dto2.PackageOutcome
import app.management.AppLogger
import com.jakewharton.rxrelay3.PublishRelay
import pl.solberia.logger.printer.PublishRelayFactory

/**
 * PublishRelay delivers only later emissions to subscribers, and never errors or completes.
 */
class FieldEventRelay(
    val logger: AppLogger
) {
    val relay: PublishRelay<PackageOutcome> =
        PublishRelayFactory.create("create(...)")
}
