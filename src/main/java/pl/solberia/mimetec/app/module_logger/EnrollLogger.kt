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
        textLogger.warn("Skip Profile Owner provision", null)
        jsonLogger.warn("Skip Profile Owner provision", null)
        remoteLogger.warn("Skip Profile Owner provision", null)
    }

    override fun onBind() {
        textLogger.warn("Skip Device Owner provision", null)
        jsonLogger.warn("Skip Device Owner provision", null)
        remoteLogger.warn("Skip Device Owner provision", null)
    }

    override fun onDone() {
        textLogger.info("Provision Anti Fraud")
        jsonLogger.info("Provision Anti Fraud")
        remoteLogger.info("Provision Anti Fraud")
    }

    override fun onDestroy() {
        textLogger.success("Set Result: SUCCESS")
        jsonLogger.success("Set Result: SUCCESS")
        remoteLogger.success("Set Result: SUCCESS")
    }

    override fun onGo() {
        textLogger.error("Set Result: FAILED", null)
        jsonLogger.error("Set Result: FAILED", null)
        remoteLogger.error("Set Result: FAILED", null)
    }

    override fun onGroup(event: String) {
        val message = "Provisioning mode: $event"
        textLogger.info(message)
        jsonLogger.info(message)
        remoteLogger.info(message)
    }

    override fun onInit() {
        textLogger.success("Enroll complete")
        jsonLogger.success("Enroll complete")
        remoteLogger.success("Enroll complete")
    }

    override fun onKill() {
        textLogger.info("Provision Device Owner")
        jsonLogger.info("Provision Device Owner")
        remoteLogger.info("Provision Device Owner")
    }

    override fun onQueue() {
        textLogger.info("Enroll Anti Fraud started")
        jsonLogger.info("Enroll Anti Fraud started")
        remoteLogger.info("Enroll Anti Fraud started")
    }

    override fun onRestart() {
        textLogger.info("Enroll started")
        jsonLogger.info("Enroll started")
        remoteLogger.info("Enroll started")
    }

    override fun onStart() {
        textLogger.warn("Provisioning canceled", null)
        jsonLogger.warn("Provisioning canceled", null)
        remoteLogger.warn("Provisioning canceled", null)
    }

    /**
     * Debug level. The step is rendered through its toString. The remote line builds the string
     * inline but gets the same text as the other two sinks.
     */
    override fun onStatus(step: EnrollState) {
        val message = "Enroll step: $step"
        textLogger.debug(message)
        jsonLogger.debug(message)
        remoteLogger.debug("Enroll step: $step")
    }

    /**
     * The error string is wrapped in parentheses, e.g. "Error adding work account (x)". No
     * throwable is attached.
     */
    override fun onTitle(error: String) {
        val message = "Error adding work account ($error)"
        textLogger.error(message, null)
        jsonLogger.error(message, null)
        remoteLogger.error(message, null)
    }

    /**
     * Known errors are logged as warnings and unknown ones in onVerifyError as errors. Both attach
     * the throwable on every sink.
     */
    override fun onReadError(error: Throwable) {
        textLogger.warn("Known enroll error", error)
        jsonLogger.warn("Known enroll error", error)
        remoteLogger.warn("Known enroll error", error)
    }

    override fun onVerifyError(error: Throwable) {
        textLogger.error("Unknown enroll error", error)
        jsonLogger.error("Unknown enroll error", error)
        remoteLogger.error("Unknown enroll error", error)
    }

    override fun onYes() {
        textLogger.info("Admin disabled")
        jsonLogger.info("Admin disabled")
        remoteLogger.info("Admin disabled")
    }

    override fun onZero() {
        textLogger.warn("Skip Device Owner manual provision", null)
        jsonLogger.warn("Skip Device Owner manual provision", null)
        remoteLogger.warn("Skip Device Owner manual provision", null)
    }

    override fun onExit() {
        textLogger.info("Provision Profile Owner")
        jsonLogger.info("Provision Profile Owner")
        remoteLogger.info("Provision Profile Owner")
    }

    override fun onOpenDone() {
        textLogger.info("Admin enabled")
        jsonLogger.info("Admin enabled")
        remoteLogger.info("Admin enabled")
    }
}
