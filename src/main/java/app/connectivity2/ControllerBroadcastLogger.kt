package app.connectivity2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.command3.StringEventListener

/**
 * Receives android.intent.action.ANY_DATA_STATE (ReceiverRegistry registers it): logs the action
 * and signals the debouncer, which updates the connectivity profile once the changes settle.
 */
class ControllerBroadcastLogger(
    val controller: ConnectivityDebouncer,
    val broadcastLogger: StringEventListener,
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        intent.action?.let { broadcastLogger.onTextEvent(it) }
        controller.relay.accept(intent)
    }
}
