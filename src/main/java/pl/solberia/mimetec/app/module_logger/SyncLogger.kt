/*
 * Logs synchronization outcomes. Failures become warnings whose text comes from formatWithCauses,
 * state events are logged at debug level, and success is a fixed info line. No printer is given a
 * throwable, so error detail survives only as that text.
 */
package pl.solberia.mimetec.app.module_logger

import app.config.LoggerConfig
import app.error.formatWithCauses
import log.json.BaseLogger
import app.command3.TaskCallbacks
import app.common.TaskState

class SyncLogger(config: LoggerConfig) : BaseLogger(config), TaskCallbacks {

    override fun onJobError(error: Throwable) {
        val message = "Synchronize action fails: ${error.formatWithCauses()}"
        primaryPrinter.warning(message, null)
        secondaryPrinter.warning(message, null)
        tertiaryPrinter.warning(message, null)
    }

    override fun onTaskState(event: TaskState) {
        // Only the runtime class's simple name is logged, not the event's fields, e.g. an event of
        // class Done gives "Synchronize event received: Done".
        val message = "Synchronize event received: ${event::class.java.simpleName}"
        primaryPrinter.debug(message)
        secondaryPrinter.debug(message)
        tertiaryPrinter.debug(message)
    }

    override fun onWriteError(error: Throwable) {
        val message = "Device management data fails: ${error.formatWithCauses()}"
        primaryPrinter.warning(message, null)
        secondaryPrinter.warning(message, null)
        tertiaryPrinter.warning(message, null)
    }

    override fun onZoom() {
        primaryPrinter.info("Device management data synchronized")
        secondaryPrinter.info("Device management data synchronized")
        tertiaryPrinter.info("Device management data synchronized")
    }
}
