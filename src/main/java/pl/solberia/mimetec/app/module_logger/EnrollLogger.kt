/*
 * Turns each enrollment lifecycle callback into one fixed log line, sent to all three printers
 * inherited from BaseLogger in the order primary, secondary, tertiary. The class keeps no state of
 * its own, so calls may come in any order. Only onGroup, onStatus and onTitle put caller data into
 * the text, and only onReadError and onVerifyError attach a throwable. Severity is fixed per
 * callback: debug for step updates, and warnings for skipped or canceled provisioning and known
 * errors. Failed results, unknown errors and work-account failures are errors, and all others are
 * info.
 */
package pl.solberia.mimetec.app.module_logger

import app.config.LoggerConfig
import app.enroll.events.EnrollState
import log.json.BaseLogger
import app.command3.LifecycleCallbacks

class EnrollLogger(config: LoggerConfig) : BaseLogger(config), LifecycleCallbacks {

    /**
     * The logged text, not the callback name, tells what happened: onAttach records a skipped
     * Profile Owner provision.
     */
    override fun onAttach() {
        primaryPrinter.warning("Skip Profile Owner provision", null)
        secondaryPrinter.warning("Skip Profile Owner provision", null)
        tertiaryPrinter.warning("Skip Profile Owner provision", null)
    }

    override fun onBind() {
        primaryPrinter.warning("Skip Device Owner provision", null)
        secondaryPrinter.warning("Skip Device Owner provision", null)
        tertiaryPrinter.warning("Skip Device Owner provision", null)
    }

    override fun onDone() {
        primaryPrinter.info("Provision Anti Fraud")
        secondaryPrinter.info("Provision Anti Fraud")
        tertiaryPrinter.info("Provision Anti Fraud")
    }

    override fun onDestroy() {
        primaryPrinter.info("Set Result: SUCCESS")
        secondaryPrinter.info("Set Result: SUCCESS")
        tertiaryPrinter.info("Set Result: SUCCESS")
    }

    /**
     * Error level with a null throwable, so this failure line carries no stack trace.
     */
    override fun onGo() {
        primaryPrinter.error("Set Result: FAILED", null)
        secondaryPrinter.error("Set Result: FAILED", null)
        tertiaryPrinter.error("Set Result: FAILED", null)
    }

    /**
     * The event string is inserted as given, e.g. event "X" gives "Provisioning mode: X".
     */
    override fun onGroup(event: String) {
        val message = "Provisioning mode: $event"
        primaryPrinter.info(message)
        secondaryPrinter.info(message)
        tertiaryPrinter.info(message)
    }

    override fun onInit() {
        primaryPrinter.info("Enroll complete")
        secondaryPrinter.info("Enroll complete")
        tertiaryPrinter.info("Enroll complete")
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
        primaryPrinter.warning("Provisioning canceled", null)
        secondaryPrinter.warning("Provisioning canceled", null)
        tertiaryPrinter.warning("Provisioning canceled", null)
    }

    /**
     * The step is rendered by EnrollState's toString. The tertiary printer rebuilds the same
     * string instead of reusing message, so all three outputs match.
     */
    override fun onStatus(step: EnrollState) {
        val message = "Enroll step: $step"
        primaryPrinter.debug(message)
        secondaryPrinter.debug(message)
        tertiaryPrinter.debug("Enroll step: $step")
    }

    /**
     * The error text goes inside parentheses. Unlike the two enroll-error callbacks below, no
     * throwable is attached.
     */
    override fun onTitle(error: String) {
        val message = "Error adding work account ($error)"
        primaryPrinter.error(message, null)
        secondaryPrinter.error(message, null)
        tertiaryPrinter.error(message, null)
    }

    /**
     * Known errors log as warnings and unknown ones, in onVerifyError, as errors. Both pass the
     * throwable to all three printers.
     */
    override fun onReadError(error: Throwable) {
        primaryPrinter.warning("Known enroll error", error)
        secondaryPrinter.warning("Known enroll error", error)
        tertiaryPrinter.warning("Known enroll error", error)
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
        primaryPrinter.warning("Skip Device Owner manual provision", null)
        secondaryPrinter.warning("Skip Device Owner manual provision", null)
        tertiaryPrinter.warning("Skip Device Owner manual provision", null)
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
