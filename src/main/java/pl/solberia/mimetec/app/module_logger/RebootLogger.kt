/*
 * Logs a fixed "System rebooted" info line to all three inherited printers each time onIdle is
 * called.
 */
package pl.solberia.mimetec.app.module_logger

import app.config.LoggerConfig
import log.json.BaseLogger
import app.command3.SimpleCallback

class RebootLogger(config: LoggerConfig) : BaseLogger(config), SimpleCallback {

    override fun onIdle() {
        primaryPrinter.info("System rebooted")
        secondaryPrinter.info("System rebooted")
        tertiaryPrinter.info("System rebooted")
    }
}
