/*
 * Logs the received intent's action string, when there is one, and then resets the controller's
 * event bus.
 */
package broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import app.command3.StringEventListener

class ActionBroadcastReceiver(
    val controller: EventBusHolder,
    val broadcastLogger: StringEventListener
) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        intent?.action?.let {
            broadcastLogger.onTextEvent(it)
        }
        // The reset runs even when the intent or its action is null.
        controller.eventBus.reset()
    }
}
