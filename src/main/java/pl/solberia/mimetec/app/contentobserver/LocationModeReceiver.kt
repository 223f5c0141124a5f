package pl.solberia.mimetec.app.contentobserver

import android.annotation.TargetApi
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build

/**
 * Logs the received action and signals a location mode change to the monitor.
 */
@TargetApi(Build.VERSION_CODES.O)
internal class LocationModeReceiver(private val monitor: WifiNetworkMonitor) : BroadcastReceiver() {

    /**
     * The intent may be null. Only its action is logged, and the relay fires either way with a
     * placeholder value.
     */
    override fun onReceive(context: Context?, intent: Intent?) = with(monitor) {
        intent?.action?.let {
            broadcastLogger.onTextEvent(it)
        }
        locationRelay.accept(Any())
    }
}
