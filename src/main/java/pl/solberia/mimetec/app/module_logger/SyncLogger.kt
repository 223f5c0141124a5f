package pl.solberia.mimetec.app.module_logger

import app.config.LoggerConfig
import errors.formatWithCauses
import log.json.BaseLogger
import app.command3.TaskCallbacks
import app.common.TaskState

class SyncLogger(config: LoggerConfig) : BaseLogger(config), TaskCallbacks {

    /**
     * The throwable is only formatted into the text and is never attached on any sink. Failures
     * are logged as warnings, not errors.
     */
    override fun onJobError(error: Throwable) {
        val message = "Synchronize action fails: ${error.formatWithCauses()}"
        textLogger.warn(message, null)
        jsonLogger.warn(message, null)
        remoteLogger.warn(message, null)
    }

    /**
     * Only the event's class simple name is logged, not its contents.
     */
    override fun onTaskState(event: TaskState) {
        val message = "Synchronize event received: ${event::class.java.simpleName}"
        textLogger.debug(message)
        jsonLogger.debug(message)
        remoteLogger.debug(message)
    }

    override fun onWriteError(error: Throwable) {
        val message = "Device management data fails: ${error.formatWithCauses()}"
        textLogger.warn(message, null)
        jsonLogger.warn(message, null)
        remoteLogger.warn(message, null)
    }

    override fun onZoom() {
        textLogger.success("Device management data synchronized")
        jsonLogger.success("Device management data synchronized")
        remoteLogger.success("Device management data synchronized")
    }
}
