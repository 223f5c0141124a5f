/*
 * Logs the lifecycle of commands to the three printers inherited from BaseLogger. onCreateInfo
 * stores each CmdCreateInfo under its task id; onTaskDone later reads that entry, stamps its
 * startTime and prints a start record, and onPayload reads it again to print the name, thread and
 * elapsed seconds before removing it. The primary printer gets either a one-line form or boxed,
 * aligned key-value output through ifEnabled/ifDisabled, the secondary printer receives
 * GsonCmdLogData objects and the tertiary printer short text. An info must be registered before
 * these callbacks run, or the primary output for that task is skipped.
 */
package pl.solberia.mimetec.app.module_logger

import app.devicecontrol.CalendarApi
import app.command3.CmdCreateInfo
import app.command3.CommandCallbacks
import app.config.LoggerConfig
import log.json.BaseLogger
import pl.solberia.logger.config.LogLevel
import domain.task.result.TaskOptions
import app.task.Task

class SolberiaCmdLogger(config: LoggerConfig, private val calendarApi: CalendarApi) : BaseLogger(config), CommandCallbacks {

    /**
     * Keyed by task id; a second info with the same id overwrites the first, and entries are
     * removed only in onPayload.
     */
    private val infos = mutableMapOf<Int, CmdCreateInfo>()

    /**
     * Wraps any value, null included, so 42 becomes "[42]" and null becomes "[null]".
     */
    private fun Any?.bracket() = "[$this]"

    @Synchronized
    override fun onCreateInfo(info: CmdCreateInfo) {
        val key = info.task.id
        infos[key] = info
    }

    @Synchronized
    override fun onTaskStart(task: Task) {
        primaryPrinter.verbose("Subscribed: ${task.id.bracket()}${task.cmd.bracket()}")
        secondaryPrinter.verbose(GsonCmdLogData(id = task.id, cmd = task.cmd, state = "SUBSCRIBED", payload = task.payload, resultPayload = null))
        tertiaryPrinter.verbose("Subscribed: ${task.cmd}")
    }

    @Synchronized
    override fun onTaskDone(task: Task) {
        // runCatching swallows any exception, such as the !! failure when no info was stored for
        // the id, so the secondary and tertiary printers still run.
        ifEnabled { runCatching { logStart(task) } }
        ifDisabled { runCatching { printExtendedStartToConsole(task) } }
        secondaryPrinter.debug(GsonCmdLogData(id = task.id, cmd = task.cmd, state = "STARTED", payload = task.payload, resultPayload = null))
        tertiaryPrinter.debug("Started: ${task.cmd}")
    }

    @Synchronized
    override fun onPayload(result: TaskOptions) {
        ifEnabled { runCatching { logFinish(result) } }
        ifDisabled { runCatching { printExtendedDestroyToConsole(result) } }
        // silent true is reported as SUCCEED and false as FAILED; a null schedule falls back to id
        // 0 and "Unknown cmd".
        secondaryPrinter.info(GsonCmdLogData(id = result.schedule?.id ?: 0, cmd = result.schedule?.cmd ?: "Unknown cmd", state = if (result.silent) "SUCCEED" else "FAILED", payload = result.schedule?.payload, resultPayload = result.label))
        tertiaryPrinter.info("Finished: ${result.schedule?.cmd}")
        // With a null schedule the !! throws inside runCatching and nothing is removed; otherwise
        // the entry is dropped after every printer has used it.
        runCatching { infos.remove(result.schedule!!.id) }
    }

    override fun onNameChanged(message: String) {
        primaryPrinter.error("TaskListener error ($message)")
        secondaryPrinter.error("TaskListener error ($message)")
        tertiaryPrinter.error("TaskListener error ($message)")
    }

    override fun onSerialized(message: String) {
        primaryPrinter.error("MessengerTaskListener error ($message)")
        secondaryPrinter.error("MessengerTaskListener error ($message)")
        tertiaryPrinter.error("MessengerTaskListener error ($message)")
    }

    private fun printExtendedStartToConsole(task: Task) {
        // startTime is written onto the shared info so the finish path can compute the duration
        // from it.
        val item = infos[task.id]!!
        item.startTime = System.currentTimeMillis()

        val keyValues = arrayOf("Name" to item.name, "Group" to item.group.name, "Payload" to item.serializedName, "ID" to task.id, "CMD" to task.cmd)
        val (name, group, payload, id, cmd) = logBuffer.alignPairs(20, *keyValues)

        // A null result means there is no payload box, so the first box draws its own bottom
        // separator.
        val formatted = logBuffer.formatJsonLines(task.payload)

        // The bottom separator is drawn only when the payload yields no formatted lines for the
        // second box.
        logBuffer.wrapWithBox(printer = primaryPrinter, separatorLogLevel = LogLevel.DEBUG, bottomSeparator = formatted == null) { val printer = this
            printer.info(name)
            printer.debug(group)
            printer.debug(payload)
            printer.debug(id)
            printer.debug(cmd)
        }

        formatted?.apply {
            logBuffer.wrapWithBox(printer = primaryPrinter, separatorLogLevel = LogLevel.DEBUG) { val printer = this
                forEach { printer.debug(it) }
            }
        }
    }

    private fun printExtendedDestroyToConsole(taskStatus: TaskOptions) {
        val startedCmd = infos[taskStatus.schedule!!.id]!!
        val formatted = logBuffer.formatJsonLines(taskStatus.label)
        val threadName = Thread.currentThread().name
        val succeeded = taskStatus.silent

        // Result reads e.g. "FAILED {notify}" when silent is false and active is true.
        val (name, id, thread, duration, result) = logBuffer.alignPairs(20,
            "Name" to startedCmd.name,
            "ID" to startedCmd.task.id,
            "Thread" to threadName,
            "Duration" to formatElapsed(startedCmd.startTime),
            "Result" to "${if (succeeded) "SUCCESS" else "FAILED"}${if (taskStatus.active) " {notify}" else ""}"
        )

        logBuffer.wrapWithBox(printer = primaryPrinter, separatorLogLevel = LogLevel.DEBUG) { val printer = this
            printer.debug(name)
            printer.debug(id)
            printer.debug(thread)
            printer.debug(duration)
            if (succeeded) printer.info(result) else printer.error(result)
        }
        formatted?.apply {
            // A failed result draws its separators at ERROR level instead of DEBUG.
            logBuffer.wrapWithBox(printer = primaryPrinter, separatorLogLevel = if (succeeded) LogLevel.DEBUG else LogLevel.ERROR) { val printer = this
                // Joining, trimming and splitting again drops leading and trailing blank lines and
                // turns embedded newlines into separate printed lines.
                formatted.joinToString("\n").trim().lines().forEach { if (taskStatus.silent) printer.debug(it) else printer.error(it) }
            }
        }
    }

    private fun logStart(task: Task) {
        val item = infos[task.id]!!
        item.startTime = System.currentTimeMillis()
        // A null payload prints as an empty string, giving e.g. "[7][Sync] ".
        val message = "${task.id.bracket()}${item.name.bracket()} ${task.payload ?: ""}"
        primaryPrinter.debug(message)
    }

    private fun logFinish(task: TaskOptions) {
        val item = infos[task.schedule!!.id]!!
        primaryPrinter.apply {
            val message = "${item.task.id.bracket()}${item.name.bracket()} ${if (task.silent) "SUCCESS".bracket() else "FAILED".bracket()} ${Thread.currentThread().name.bracket()}${formatElapsed(startTime = item.startTime).bracket()} ${if (task.label == null) "" else " > ${task.label}"}"
            // Successful finishes are logged at verbose level, failed ones at error level.
            if (task.silent) verbose(message) else error(message)
        }
    }

    private fun formatElapsed(startTime: Long): String {
        val endTime = System.currentTimeMillis()
        val elapsed = endTime - startTime
        // Integer division truncates, so 3500 ms gives "3 sec" and anything under one second gives
        // "0 sec".
        return "${elapsed / 1000} sec"
    }
}
