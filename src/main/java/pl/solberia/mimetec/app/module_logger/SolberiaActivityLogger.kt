package pl.solberia.mimetec.app.module_logger

import app.command3.ActivityLog
import app.command3.ActivityLogListener
import app.config.LoggerConfig
import log.json.BaseLogger
import pl.solberia.logger.config.LogLevel

class SolberiaActivityLogger(
    config: LoggerConfig
) : BaseLogger(config), ActivityLogListener {

    /**
     * The record is written to the file printer outside both ifEnabled and ifDisabled, so the file
     * log never depends on which block printed.
     */
    override fun onActivityLog(data: ActivityLog) {
        // Message with primary and tertiary printers
        ifEnabled {
            val message = data.message
            // A null message gives an empty suffix, so ":: null" is never printed.
            val messageSuffix = message?.let { ":: $it" } ?: ""
            primaryPrinter.verbose(
                "[${data.state}] {${data.activityHash}} ${data.activityName} $messageSuffix"
            )
            tertiaryPrinter.verbose(
                "[${data.state}] {${data.activityHash}} ${data.activityName} ${message?.let { ":: $it" } ?: ""}"
            )
        }

        // Boxed message with primary printer
        ifDisabled {
            // The three pairs are read back as lines[0] to lines[2]; adding a pair needs a
            // matching verbose call.
            val lines = logBuffer.alignPairs(
                15,
                "Name" to data.activityName,
                "State" to data.state.name,
                "Hash Code" to data.activityHash,
            )
            logBuffer.wrapWithBox(primaryPrinter, LogLevel.VERBOSE) {
                verbose(lines[0])
                verbose(lines[1])
                verbose(lines[2])
                // A null message adds no line inside the box.
                data.message?.let { verbose(it) }
            }
        }


        // Add to Logs
        secondaryPrinter.verbose(
            GsonActivityLogData(
                activityId = data.activityHash,
                name = data.activityName,
                status = data.state.name,
                message = data.message
            )
        )
    }
}
