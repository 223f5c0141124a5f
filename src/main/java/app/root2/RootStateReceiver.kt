/*
 * Broadcast receiver that logs each received action and then syncs the root check scheduler's two
 * factors: the cable factor with the intent's connected extra and the adb factor with
 * RootEnabledChecker. Each factor that changes starts its own nextCheck, so a broadcast that
 * changes both factors starts two checks, and one that changes neither starts none.
 */
package app.root2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.command3.StringEventListener
import domain.rx.subscribeIgnoring

class RootStateReceiver(
    val controller: RootCheckDependencies,
    val broadcastLogger: StringEventListener
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action

        if (action != null) {
            broadcastLogger.onTextEvent(action)
        }

        // get extra
        val extras = intent.extras ?: return
        // A missing connected extra reads as false, which disables the cable factor. An intent
        // with no extras at all is logged but skips both factor updates.
        val isConnected = extras.getBoolean("connected")

        // update checker
        updateRootCheckerFactors(isConnected)
    }

    private fun updateRootCheckerFactors(isUsbConnected: Boolean) {
        // update cable factor
        val cableFactor = controller.rootCheckScheduler.cableFactor
        if (cableFactor.enabled != isUsbConnected) {
            cableFactor.enabled = isUsbConnected
            // state changed, run another check
            val disposable = controller.rootCheckScheduler.nextCheck()

            disposable.subscribeIgnoring()
        }

        // update adb factor
        val isRootEnabled = controller.rootInfoApi.isRootEnabled()
        val adbFactor = controller.rootCheckScheduler.adbFactor
        if (adbFactor.enabled != isRootEnabled) {
            adbFactor.enabled = isRootEnabled
            // state changed, run another check
            val disposable = controller.rootCheckScheduler.nextCheck()

            disposable.subscribeIgnoring()
        }
    }
}
