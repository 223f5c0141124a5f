package pl.solberia.mimetec.app.module_logger

import app.config.LoggerConfig
import errors.formatErrors
import log.json.BaseLogger
import app.command3.ErrorCallbacks
import app.phonecall.PhoneCallEventData

/**
 * Text and JSON sinks get only the message. Where a throwable is passed, it is attached on the
 * remote sink alone.
 */
class SecurityEventLogger(config: LoggerConfig) : BaseLogger(config), ErrorCallbacks {

    /**
     * e may be null, and the safe call then puts "null" in the text: "Inactivity worker failed
     * (null). Retrying...". This method only logs and does not retry.
     */
    override fun onThrowable(e: Throwable?) {
        val message = "Inactivity worker failed (${e?.formatErrors()}). Retrying..."
        textLogger.warn(message, null)
        jsonLogger.warn(message, null)
        remoteLogger.warn(message, e)
    }

    /**
     * The throwable's toString goes into the message, and the throwable itself is also attached on
     * the remote sink.
     */
    override fun onCrashed(throwable: Throwable) {
        val message = "Inactive service failed ($throwable)"
        textLogger.error(message, null)
        jsonLogger.error(message, null)
        remoteLogger.error(message, throwable)
    }

    override fun showMessage(key: String) {
        val message = "SHA1 generated (${key})"
        textLogger.info(message)
        jsonLogger.info(message)
        remoteLogger.info(message)
    }

    /**
     * This goes to the text and JSON sinks only, so the remote log never records hardware key
     * presses.
     */
    override fun onWarning(key: String) {
        val message = "Hardware key pressed ($key)"
        textLogger.success(message)
        jsonLogger.success(message)
    }

    override fun onException(throwable: Exception) {
        val message = "Load keystore error ($throwable)"
        textLogger.error(message, null)
        jsonLogger.error(message, null)
        remoteLogger.error(message, throwable)
    }

    override fun onFailed(throwable: Throwable) {
        val message = "Organization sync error ($throwable)"
        textLogger.error(message, null)
        jsonLogger.error(message, null)
        remoteLogger.error(message, throwable)
    }

    override fun onInterrupted(throwable: Throwable) {
        val message = "Play integrity verification error ($throwable)"
        textLogger.error(message, null)
        jsonLogger.error(message, null)
        remoteLogger.error(message, throwable)
    }

    override fun onFatal(throwable: Throwable) {
        val message = "User info sync error ($throwable)"
        textLogger.error(message, null)
        jsonLogger.error(message, null)
        remoteLogger.error(message, throwable)
    }

    override fun onFault(throwable: Throwable) {
        val message = "RxJavaError ($throwable)"
        textLogger.error(message, null)
        jsonLogger.error(message, null)
        remoteLogger.error(message, throwable)
    }

    override fun onRefresh() {
        textLogger.info("Blocking device because reached max failed passwords for device lock")
        jsonLogger.info("Blocking device because reached max failed passwords for device lock")
        remoteLogger.info("Blocking device because reached max failed passwords for device lock")
    }

    /**
     * State and type are logged by their enum names. Text and JSON entries include the number.
     */
    override fun onSnapshot(event: PhoneCallEventData) {
        val state = event.state.name
        val type = event.type.name
        val message = "Call state changed (NUMBER: ${event.number} STATE: $state TYPE: $type)"
        textLogger.success(message)
        jsonLogger.success(message)
        // The remote log gets only the call state
        remoteLogger.success("Call state changed: ${event.state.name}")
    }
}
