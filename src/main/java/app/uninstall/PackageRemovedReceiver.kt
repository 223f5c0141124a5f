/*
 * Reacts to a package-removal broadcast by logging the action and package. It then waits for the
 * first activated status and runs the chain built by StatusToUninstallCompletable on a new-thread
 * scheduler.
 */
package app.uninstall

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.command3.StringEventListener
import domain.rx.subscribeIgnoring
import javax.inject.Inject

class PackageRemovedReceiver @Inject
constructor(val controller: AppUninstallController,
            val broadcastLogger: StringEventListener) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // This is the scheme-specific part of the data URI, so package:com.example.app gives
        // com.example.app. A null intent or data skips all cleanup below.
        val packageName = intent?.data?.encodedSchemeSpecificPart
        // A missing extra or null intent yields false, which makes the supplier return an empty
        // completable.
        val enabled = intent?.getBooleanExtra("android.intent.extra.DATA_REMOVED", false) ?: false
        intent?.action?.let { action ->
            broadcastLogger.onKeyValueEvent(action, packageName)
        }
        packageName?.let {
            controller.logger.logMessage(packageName, enabled)
            controller.observeActivated.firstActivated()
                .flatMapCompletable(StatusToUninstallCompletable(packageName, controller, enabled))
                .subscribeOn(controller.scheduler.newThreadScheduler())
                .subscribeIgnoring()
        }
    }
}
