package pl.solberia.mimetec.app.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

/**
 * Receiver for the device restart broadcast: logs the received action and notifies the controller.
 */
class DeviceRestartReceiver(
    private val controller: BroadcastNotificationDependencies
) : BroadcastReceiver() {

    /**
     * This filter is for registering the receiver.
     */
    val restartFilter = IntentFilter("pl.solberia.mimetec.RESTART_DEVICE_ACTION")

    /**
     * The action is logged only when present. reboot runs for any delivered intent,
     * including a null one, without checking the action.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        with(controller) {
            intent?.action?.let { broadcastLogger.onTextEvent(it) }
            adminApi.reboot()
        }
    }
}
