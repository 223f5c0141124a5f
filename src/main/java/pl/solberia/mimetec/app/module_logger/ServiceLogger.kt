/*
 * Logs service creation (onOrigin) and destruction (onOpenUrl) as info lines naming the service,
 * on all three inherited printers.
 */
package pl.solberia.mimetec.app.module_logger

import app.config.LoggerConfig
import log.json.BaseLogger
import app.command3.StringCallbacks

/**
 * The interface is named with its full package because this class has the same simple name,
 * ServiceLogger.
 */
class ServiceLogger(config: LoggerConfig) : BaseLogger(config), app.command3.ServiceLogger {

    override fun onOpenUrl(service: String) {
        val message = "Service destroyed ($service)"
        primaryPrinter.info(message)
        secondaryPrinter.info(message)
        tertiaryPrinter.info(message)
    }

    override fun onOrigin(service: String) {
        val message = "Service created ($service)"
        primaryPrinter.info(message)
        secondaryPrinter.info(message)
        tertiaryPrinter.info(message)
    }
}
