/*
 * Peek hook for added packages: logs the name verbosely, then reports it under
 * ACTION_PACKAGE_ADDED to the broadcast logger.
 */
package app.applications.events

import android.content.Intent
import io.reactivex.rxjava3.functions.Consumer

class PackageAddedConsumer(val controller: AppInstallController) : Consumer<String> {
    override fun accept(t: String) {
        controller.applicationsLogger.logVerbose(t)
        controller.broadcastLogger.onKeyValueEvent(
            Intent.ACTION_PACKAGE_ADDED,
            t
        )
    }
}
