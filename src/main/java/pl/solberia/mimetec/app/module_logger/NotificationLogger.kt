/*
 * Logs notification events as info lines with the given string in parentheses, written the same
 * way to all three inherited printers.
 */
package pl.solberia.mimetec.app.module_logger

import app.config.LoggerConfig
import log.json.BaseLogger
import app.command3.MessageCallbacks

class NotificationLogger(config: LoggerConfig) : BaseLogger(config), MessageCallbacks {

    override fun onFileSelected(notification: String) {
        // onFileSelected records a shown notification and onMessageSent a cancelled one. The
        // string is logged as given, e.g. "Notification shown (X)".
        val message = "Notification shown ($notification)"
        primaryPrinter.info(message)
        secondaryPrinter.info(message)
        tertiaryPrinter.info(message)
    }

    override fun onMessageSent(notification: String) {
        val message = "Notification cancelled ($notification)"
        primaryPrinter.info(message)
        secondaryPrinter.info(message)
        tertiaryPrinter.info(message)
    }

    override fun onNameSet(name: String) {
        val message = "Notification channel name ($name)"
        primaryPrinter.info(message)
        secondaryPrinter.info(message)
        tertiaryPrinter.info(message)
    }
}
