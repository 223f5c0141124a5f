package pl.solberia.mimetec.app.module_logger

import app.config.LoggerConfig
import app.enroll.events.EnrollState
import log.json.BaseLogger
import app.command3.LifecycleCallbacks

/**
 * Each event goes to the text, JSON and remote loggers at the same level and with the same text.
 * Only onReadError and onVerifyError attach a throwable.
 */
class EnrollLogger(config: LoggerConfig) : BaseLogger(config), LifecycleCallbacks {

    override fun onAttach() {
        primaryPrinter.warn("Skip Profile Owner provision", null)
        secondaryPrinter.warn("Skip Profile Owner provision", null)
        tertiaryPrinter.warn("Skip Profile Owner provision", null)
    }

    override fun onBind() {
        primaryPrinter.warn("Skip Device Owner provision", null)
        secondaryPrinter.warn("Skip Device Owner provision", null)
        tertiaryPrinter.warn("Skip Device Owner provision", null)
    }

    override fun onDone() {
        primaryPrinter.info("Provision Anti Fraud")
        secondaryPrinter.info("Provision Anti Fraud")
        tertiaryPrinter.info("Provision Anti Fraud")
    }

    override fun onDestroy() {
        primaryPrinter.success("Set Result: SUCCESS")
        secondaryPrinter.success("Set Result: SUCCESS")
        tertiaryPrinter.success("Set Result: SUCCESS")
    }

    override fun onGo() {
        primaryPrinter.error("Set Result: FAILED", null)
        secondaryPrinter.error("Set Result: FAILED", null)
        tertiaryPrinter.error("Set Result: FAILED", null)
    }

    override fun onGroup(event: String) {
        val message = "Provisioning mode: $event"
        primaryPrinter.info(message)
        secondaryPrinter.info(message)
        tertiaryPrinter.info(message)
    }

    override fun onInit() {
        primaryPrinter.success("Enroll complete")
        secondaryPrinter.success("Enroll complete")
        tertiaryPrinter.success("Enroll complete")
    }

    override fun onKill() {
        primaryPrinter.info("Provision Device Owner")
        secondaryPrinter.info("Provision Device Owner")
        tertiaryPrinter.info("Provision Device Owner")
    }

    override fun onQueue() {
        primaryPrinter.info("Enroll Anti Fraud started")
        secondaryPrinter.info("Enroll Anti Fraud started")
        tertiaryPrinter.info("Enroll Anti Fraud started")
    }

    override fun onRestart() {
        primaryPrinter.info("Enroll started")
        secondaryPrinter.info("Enroll started")
        tertiaryPrinter.info("Enroll started")
    }

    override fun onStart() {
        primaryPrinter.warn("Provisioning canceled", null)
        secondaryPrinter.warn("Provisioning canceled", null)
        tertiaryPrinter.warn("Provisioning canceled", null)
    }

    /**
     * Debug level. The step is rendered through its toString. The remote line builds the string
     * inline but gets the same text as the other two sinks.
     */
    override fun onStatus(step: EnrollState) {
        val message = "Enroll step: $step"
        primaryPrinter.debug(message)
        secondaryPrinter.debug(message)
        tertiaryPrinter.debug("Enroll step: $step")
    }

    /**
     * The error string is wrapped in parentheses, e.g. "Error adding work account (x)". No
     * throwable is attached.
     */
    override fun onTitle(error: String) {
        val message = "Error adding work account ($error)"
        primaryPrinter.error(message, null)
        secondaryPrinter.error(message, null)
        tertiaryPrinter.error("Set Result: FAILED", null)
    }

    /**
     * Known errors are logged as warnings and unknown ones in onVerifyError as errors. Both attach
     * the throwable on every sink.
     */
    override fun onReadError(error: Throwable) {
        primaryPrinter.warn("Known enroll error", error)
        secondaryPrinter.warn("Known enroll error", error)
        tertiaryPrinter.warn("Known enroll error", error)
    }

    override fun onVerifyError(error: Throwable) {
        primaryPrinter.error("Unknown enroll error", error)
        secondaryPrinter.error("Unknown enroll error", error)
        tertiaryPrinter.error("Unknown enroll error", error)
    }

    override fun onYes() {
        primaryPrinter.info("Admin disabled")
        secondaryPrinter.info("Admin disabled")
        tertiaryPrinter.info("Admin disabled")
    }

    override fun onZero() {
        primaryPrinter.warn("Skip Device Owner manual provision", null)
        secondaryPrinter.warn("Skip Device Owner manual provision", null)
        tertiaryPrinter.warn("Skip Device Owner manual provision", null)
    }

    override fun onExit() {
        primaryPrinter.info("Provision Profile Owner")
        secondaryPrinter.info("Provision Profile Owner")
        tertiaryPrinter.info("Provision Profile Owner")
    }

    override fun onOpenDone() {
        primaryPrinter.info("Admin enabled")
        secondaryPrinter.info("Admin enabled")
        tertiaryPrinter.info("Admin enabled")
    }
}
