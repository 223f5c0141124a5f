/*
 * Peek hook for changed packages: logs the name as a warning, then reports it under
 * ACTION_PACKAGE_CHANGED to the broadcast logger.
 */
package app.applications.events

import android.content.Intent
import io.reactivex.rxjava3.functions.Consumer

class PackageChangedConsumer(val controller: AppInstallController) : Consumer<String> {
    override fun accept(t: String) {
        controller.applicationsLogger.logWarning(t)
        controller.broadcastLogger.onKeyValueEvent(
            Intent.ACTION_PACKAGE_CHANGED,
            t
        )
    }
}
