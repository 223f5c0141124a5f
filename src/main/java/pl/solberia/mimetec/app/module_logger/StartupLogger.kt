/*
 * Records application startup steps. Each success method passes one fixed text at info level to
 * all three printers. The failure methods log at error level: onFailure embeds formatted causes
 * and gives only the tertiary printer the throwable, while logWarning, logFailure,
 * logErrorWithCause and logException give it to every printer. logMessage reports a recovery
 * failure, yet it uses info level. No state is kept, so steps may be logged in any order.
 */
package pl.solberia.mimetec.app.module_logger

import app.command3.LogCallbacks
import app.config.LoggerConfig
import app.error.ThrowableUtils.formatErrors
import log.json.BaseLogger

class StartupLogger(config: LoggerConfig) : BaseLogger(config), LogCallbacks {

    override fun onJobStarted() {
        val message = "Quarantine job scheduled"

        primaryPrinter.info(message)
        secondaryPrinter.info(message)
        tertiaryPrinter.info(message)
    }

    override fun onResume() {
        // Its text names the same kind of registration for which logErrorWithCause reports a
        // failure for a named receiver.
        val message = "Receivers registered"

        primaryPrinter.info(message)
        secondaryPrinter.info(message)
        tertiaryPrinter.info(message)
    }

    override fun onOpen() {
        val message = "Notification service started"

        primaryPrinter.info(message)
        secondaryPrinter.info(message)
        tertiaryPrinter.info(message)
    }

    override fun onLoad() {
        val message = "Needed tasks completed"

        primaryPrinter.info(message)
        secondaryPrinter.info(message)
        tertiaryPrinter.info(message)
    }

    override fun onUpdate() {
        // Its text names the same kind of registration for which logFailure reports a failure for
        // a named observer.
        val message = "Observers registered"

        primaryPrinter.info(message)
        secondaryPrinter.info(message)
        tertiaryPrinter.info(message)
    }

    override fun onFlush() {
        val message = "Sync listener registered"

        primaryPrinter.info(message)
        secondaryPrinter.info(message)
        tertiaryPrinter.info(message)
    }

    override fun onTimeout() {
        // Its text names the step whose failure logException records.
        val message = "Tasks after update completed"

        primaryPrinter.info(message)
        secondaryPrinter.info(message)
        tertiaryPrinter.info(message)
    }

    override fun onDeviceDetected() {
        val message = "Location request registered"

        primaryPrinter.info(message)
        secondaryPrinter.info(message)
        tertiaryPrinter.info(message)
    }

    override fun onRetry() {
        val message = "Topics subscribed"

        primaryPrinter.info(message)
        secondaryPrinter.info(message)
        tertiaryPrinter.info(message)
    }

    override fun onFailure(error: Throwable) {
        // A null from formatErrors becomes "unknown", which gives "onCreate error(unknown)".
        val formattedErrors = formatErrors(error) ?: "unknown"

        // Only the last printer receives the throwable itself
        primaryPrinter.error("onCreate error($formattedErrors)", null)
        secondaryPrinter.error("onCreate error($formattedErrors)", null)
        tertiaryPrinter.error("onCreate error($formattedErrors)", error)
    }

    override fun onMonitor() {
        val message = "Rx error handler set"

        primaryPrinter.info(message)
        secondaryPrinter.info(message)
        tertiaryPrinter.info(message)
    }

    override fun onMount() {
        // Its text names the same kind of registration for which logWarning reports a failure for
        // a named listener.
        val message = "Listeners registered"

        primaryPrinter.info(message)
        secondaryPrinter.info(message)
        tertiaryPrinter.info(message)
    }

    override fun onAccept() {
        val message = "Database initialized"

        primaryPrinter.info(message)
        secondaryPrinter.info(message)
        tertiaryPrinter.info(message)
    }

    override fun onKeepAlive() {
        val message = "Communication service started"

        primaryPrinter.info(message)
        secondaryPrinter.info(message)
        tertiaryPrinter.info(message)
    }

    /**
     * Records a successful recovery. The matching failure text comes from logMessage, which takes
     * the error as a string rather than a throwable.
     */
    override fun onPause() {
        val message = "Database recovered"

        primaryPrinter.info(message)
        secondaryPrinter.info(message)
        tertiaryPrinter.info(message)
    }

    override fun onAbortComplete() {
        val message = "Work manager initialized"

        primaryPrinter.info(message)
        secondaryPrinter.info(message)
        tertiaryPrinter.info(message)
    }

    override fun onDisconnect() {
        val message = "Activity callback registered"

        primaryPrinter.info(message)
        secondaryPrinter.info(message)
        tertiaryPrinter.info(message)
    }

    override fun onWait() {
        // onWait and onJobFinished write two different started texts, the direct-boot one here and
        // the plain one in onJobFinished, so the two kinds of start can be told apart in the
        // output.
        val message = "Acme application started in direct boot"

        primaryPrinter.info(message)
        secondaryPrinter.info(message)
        tertiaryPrinter.info(message)
    }

    override fun logMessage(error: String?) {
        // A null error string is written as "unknown". The call logs at info level, and no
        // throwable reaches any printer.
        val message = "Database recovery failed error(${error ?: "unknown"})"

        primaryPrinter.info(message)
        secondaryPrinter.info(message)
        tertiaryPrinter.info(message)
    }

    override fun onAbort() {
        val message = "Sentry initialized"

        primaryPrinter.info(message)
        secondaryPrinter.info(message)
        tertiaryPrinter.info(message)
    }

    override fun onDisconnectComplete() {
        val message = "Firebase initialized"

        primaryPrinter.info(message)
        secondaryPrinter.info(message)
        tertiaryPrinter.info(message)
    }

    override fun onFinish() {
        val message = "Inactivity processor started"

        primaryPrinter.info(message)
        secondaryPrinter.info(message)
        tertiaryPrinter.info(message)
    }

    /**
     * logWarning, logFailure and logErrorWithCause all produce the same "Register X failed" text.
     * Only the name passed in shows which kind of registration failed. Unlike onFailure, every
     * printer receives the throwable here.
     */
    override fun logWarning(listenerName: String, error: Throwable) {
        val message = "Register $listenerName failed"

        primaryPrinter.error(message, error)
        secondaryPrinter.error(message, error)
        tertiaryPrinter.error(message, error)
    }

    override fun onJobFinished() {
        val message = "Acme application started"

        primaryPrinter.info(message)
        secondaryPrinter.info(message)
        tertiaryPrinter.info(message)
    }

    override fun logException(error: Throwable) {
        // Reports the failure of the step whose success onTimeout records, with the throwable
        // attached at every printer.
        val message = "Tasks after update failed"

        primaryPrinter.error(message, error)
        secondaryPrinter.error(message, error)
        tertiaryPrinter.error(message, error)
    }

    override fun logFailure(observerName: String, error: Throwable) {
        val message = "Register $observerName failed"

        primaryPrinter.error(message, error)
        secondaryPrinter.error(message, error)
        tertiaryPrinter.error(message, error)
    }

    override fun logErrorWithCause(receiverName: String, error: Throwable) {
        val message = "Register $receiverName failed"

        primaryPrinter.error(message, error)
        secondaryPrinter.error(message, error)
        tertiaryPrinter.error(message, error)
    }
}
