/*
 * Logs the intent action when present and forwards every broadcast to the location controller as a
 * state change signal.
 */
package controller

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.command3.StringEventListener
import dagger.Lazy

class LocationStateReceiver(
    private val controllerLazy: Lazy<LocationController>,
    private val broadcastLogger: StringEventListener,
) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        intent?.action?.let(broadcastLogger::onTextEvent)
        // The controller is resolved on the first broadcast, and the same Lazy returns the same
        // instance afterwards.
        controllerLazy.get().locationStateChange()
    }
}
