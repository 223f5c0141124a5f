/*
 * Turns broadcast actions into debug-level text for all three printers, with no state kept between
 * calls.
 */
package pl.solberia.mimetec.app.module_logger

import app.command3.StringEventListener
import app.config.LoggerConfig
import log.json.BaseLogger

class BroadcastLogger(config: LoggerConfig) : BaseLogger(config), StringEventListener {

    override fun onTextEvent(action: String) {
        val message = "Broadcast received ($action)"
        primaryPrinter.debug(message)
        secondaryPrinter.debug(message)
        tertiaryPrinter.debug(message)
    }

    override fun onKeyValueEvent(action: String, value: String?) {
        // A null value adds no separator: action "A" with value "B" gives "A | B", and with null
        // it gives just "A".
        val fullAction = action + value?.let { " | $it" }.orEmpty()
        val message = "Broadcast received ($fullAction)"

        primaryPrinter.debug(message)
        secondaryPrinter.debug(message)
        tertiaryPrinter.debug(message)
    }
}
