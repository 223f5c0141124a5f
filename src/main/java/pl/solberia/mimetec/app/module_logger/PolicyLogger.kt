/*
 * Logs each policy change as one info line, "Policy changed (<policy>)", written to all three
 * printers inherited from BaseLogger.
 */
package pl.solberia.mimetec.app.module_logger

import app.config.LoggerConfig
import log.json.BaseLogger
import app.command3.ResultCallback

class PolicyLogger(config: LoggerConfig) : BaseLogger(config), ResultCallback {

    override fun onResult(policy: String) {
        val message = "Policy changed ($policy)"
        primaryPrinter.info(message)
        secondaryPrinter.info(message)
        tertiaryPrinter.info(message)
    }
}
