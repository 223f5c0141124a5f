/*
 * Listens for the close-system-dialogs broadcast and maps its "reason" extra to a HardwareKey. It
 * then logs the key name as a warning and publishes the key on the bus's keyEvents relay.
 */
package app.hardwarekey

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.command3.StringEventListener
import app.eventbus2.HardwareKeyBus
import device.receivers.FilteredReceiver
import pl.solberia.mimetec.domain.eventbus.event.HardwareKey

internal class HardwareKeyReceiver(
    private val hardwareKeyHandler: HardwareKeyBus,
    stringEventListener: StringEventListener,
) : FilteredReceiver(stringEventListener) {

    override fun getIntentFilter(): IntentFilter = IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)

    /**
     * A null intent, a missing or unknown reason, or an exception while mapping all give
     * UNDEFINED. Those broadcasts are still logged and published.
     */
    override fun onReceive(context: Context?, intent: Intent?) = runCatching {
        val reason = intent?.getStringExtra("reason")
        when (reason) {
            "homekey" -> HardwareKey.HOME
            "recentapps" -> HardwareKey.RECENT_APPS
            "voiceinteraction" -> HardwareKey.VOICE_INTERACTION

            else -> HardwareKey.UNDEFINED
        }
    }
        .getOrDefault(HardwareKey.UNDEFINED)
        .also { hardwareKeyHandler.logger.onWarning(it.name) }
        .let { hardwareKeyHandler.keyEvents.accept(it) }

}
