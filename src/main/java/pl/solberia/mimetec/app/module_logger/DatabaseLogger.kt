/*
 * Records database key and initialization events: progress and success notices go at debug level,
 * the version check at info, and failures at error level. In most failure methods the throwable's
 * message is embedded in the text sent to the primary and secondary printers, which get null
 * instead of the throwable. Only the tertiary printer receives the throwable object itself.
 */
package pl.solberia.mimetec.app.module_logger

import app.command3.StateCallbacks
import app.config.LoggerConfig
import app.error.formatErrors
import log.json.BaseLogger

class DatabaseLogger(config: LoggerConfig) : BaseLogger(config), StateCallbacks {

    override fun onYield() {
        val message = "Generating databases encryption key in keystore"

        primaryPrinter.debug(message)
        secondaryPrinter.debug(message)
        tertiaryPrinter.debug(message)
    }

    override fun onNext() {
        val message = "Successfully initialized Room"

        primaryPrinter.debug(message)
        secondaryPrinter.debug(message)
        tertiaryPrinter.debug(message)
    }

    override fun onError(throwable: Throwable) {
        // Kotlin writes a null message as the text null, so a throwable without a message gives
        // "Realm key encryption failed: null".
        val message = "Realm key encryption failed: ${throwable.message}"

        primaryPrinter.error(message, null)
        secondaryPrinter.error(message, null)
        tertiaryPrinter.error(message, throwable)
    }

    override fun onQuit() {
        val message = "Room key encryption success"

        primaryPrinter.debug(message)
        secondaryPrinter.debug(message)
        tertiaryPrinter.debug(message)
    }

    override fun onCrash(throwable: Throwable) {
        val message = "Initializing Room failed (${throwable.message})"

        primaryPrinter.error(message, null)
        secondaryPrinter.error(message, null)
        tertiaryPrinter.error(message, throwable)
    }

    override fun onVersion() {
        val message = "Realm key encryption success"

        primaryPrinter.debug(message)
        secondaryPrinter.debug(message)
        tertiaryPrinter.debug(message)
    }

    /**
     * onDuration is the only method here that logs at info level; the version is written as given.
     */
    override fun onDuration(version: Long) {
        val message = "Realm consistency confirmed, current version: $version"

        primaryPrinter.info(message)
        secondaryPrinter.info(message)
        tertiaryPrinter.info(message)
    }

    override fun onDetach(throwable: Throwable) {
        val message = "Room key encryption failed (${throwable.message})"

        primaryPrinter.error(message, null)
        secondaryPrinter.error(message, null)
        tertiaryPrinter.error(message, throwable)
    }

    override fun onErrorCode(code: Int, throwable: Throwable) {
        // Unlike the other failure methods, no printer receives the throwable, so the formatted
        // text is its only record; code 3 gives "Content migration 3 failed (...)".
        val formattedError = throwable.formatErrors()
        val message = "Content migration $code failed ($formattedError)"

        primaryPrinter.error(message, null)
        secondaryPrinter.error(message, null)
        tertiaryPrinter.error(message, null)
    }
}
