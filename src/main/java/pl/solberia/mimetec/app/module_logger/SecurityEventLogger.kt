/*
 * Logs worker and service failures, sync, integrity and keystore errors, key events, device
 * blocking and call state changes. In failure callbacks the primary and secondary printers get
 * only the error as text, and the tertiary printer also gets the throwable object. onWarning
 * writes to just the primary and secondary printers. onSnapshot sends the tertiary printer a
 * shorter line.
 */
package pl.solberia.mimetec.app.module_logger

import app.config.LoggerConfig
import app.error.formatErrors
import log.json.BaseLogger
import app.command3.ErrorCallbacks
import app.phonecall.PhoneCallEventData

class SecurityEventLogger(config: LoggerConfig) : BaseLogger(config), ErrorCallbacks {

    override fun onThrowable(e: Throwable?) {
        // e may be null. The safe call then makes the text "Inactivity worker failed (null).
        // Retrying...", and the tertiary printer gets a null throwable.
        val message = "Inactivity worker failed (${e?.formatErrors()}). Retrying..."
        primaryPrinter.warning(message, null)
        secondaryPrinter.warning(message, null)
        tertiaryPrinter.warning(message, e)
    }

    override fun onCrashed(throwable: Throwable) {
        // Here and below, the throwable is rendered by its toString (class name and message)
        // rather than by formatErrors as in onThrowable.
        val message = "Inactive service failed ($throwable)"
        primaryPrinter.error(message, null)
        secondaryPrinter.error(message, null)
        tertiaryPrinter.error(message, throwable)
    }

    override fun showMessage(key: String) {
        // The key is logged in full on all three printers.
        val message = "SHA1 generated (${key})"
        primaryPrinter.info(message)
        secondaryPrinter.info(message)
        tertiaryPrinter.info(message)
    }

    override fun onWarning(key: String) {
        val message = "Hardware key pressed ($key)"
        primaryPrinter.info(message)
        secondaryPrinter.info(message)
    }

    override fun onException(throwable: Exception) {
        val message = "Load keystore error ($throwable)"
        primaryPrinter.error(message, null)
        secondaryPrinter.error(message, null)
        tertiaryPrinter.error(message, throwable)
    }

    override fun onFailed(throwable: Throwable) {
        val message = "Organization sync error ($throwable)"
        primaryPrinter.error(message, null)
        secondaryPrinter.error(message, null)
        tertiaryPrinter.error(message, throwable)
    }

    override fun onInterrupted(throwable: Throwable) {
        val message = "Play integrity verification error ($throwable)"
        primaryPrinter.error(message, null)
        secondaryPrinter.error(message, null)
        tertiaryPrinter.error(message, throwable)
    }

    override fun onFatal(throwable: Throwable) {
        val message = "User info sync error ($throwable)"
        primaryPrinter.error(message, null)
        secondaryPrinter.error(message, null)
        tertiaryPrinter.error(message, throwable)
    }

    override fun onFault(throwable: Throwable) {
        val message = "RxJavaError ($throwable)"
        primaryPrinter.error(message, null)
        secondaryPrinter.error(message, null)
        tertiaryPrinter.error(message, throwable)
    }

    override fun onRefresh() {
        primaryPrinter.info("Blocking device because reached max failed passwords for device lock")
        secondaryPrinter.info("Blocking device because reached max failed passwords for device lock")
        tertiaryPrinter.info("Blocking device because reached max failed passwords for device lock")
    }

    override fun onSnapshot(event: PhoneCallEventData) {
        // State and type are enum constants rendered by name, e.g. a state constant X gives
        // "STATE: X". The number appears only in the primary and secondary lines.
        val state = event.state.name
        val type = event.type.name
        val message = "Call state changed (NUMBER: ${event.number} STATE: $state TYPE: $type)"
        primaryPrinter.info(message)
        secondaryPrinter.info(message)
        // The remote log gets only the call state
        tertiaryPrinter.info("Call state changed: ${event.state.name}")
    }
}
