/*
 * Logs lock task mode events that arrive through LockTaskCallbacks. Entering, exiting and changes
 * to the allowed lists also produce a GsonLockTaskData record on the secondary printer. Added,
 * replaced and removed tasks go only to the primary printer. Allowed features and packages are
 * printed either as one comma-joined line or as a boxed list with one indented line per item,
 * depending on which BaseLogger branch runs.
 */
package pl.solberia.mimetec.app.module_logger

import app.command3.LockTaskCallbacks
import app.config.LoggerConfig
import log.json.BaseLogger
import pl.solberia.logger.config.LogLevel
import pl.solberia.mimetec.core.shared.common.data.model.locktask.LockTask
import pl.solberia.mimetec.core.shared.common.logger.LockTaskFeatures

class SolberiaLockTaskLogger(
    config: LoggerConfig,
) : BaseLogger(config), LockTaskCallbacks {
    @Synchronized
    override fun onLockTaskAdded(task: LockTask) {
        primaryPrinter.info(message = "Enabled: $task")
    }

    /**
     * Exiting writes the same text to the primary and tertiary printers, plus a record that holds
     * only the action.
     */
    override fun onLockTaskCleared() {
        primaryPrinter.info(message = "Exiting lock task mode")
        tertiaryPrinter.info(message = "Exiting lock task mode")
        GsonLockTaskData(
            action = "Exiting",
        ).let { secondaryPrinter.info(it) }
    }

    @Synchronized
    override fun onLockTaskReplaced(requestedTask: LockTask, currentTask: LockTask) {
        // A replacement is logged at verbose level, listing both the requested and the current
        // task.
        primaryPrinter.verbose(message = "Requested $requestedTask (current: $currentTask)")
    }

    @Synchronized
    override fun onLockTaskRemoved(task: LockTask) {
        primaryPrinter.info(message = "Disabled: $task")
    }

    @Synchronized
    override fun onFeaturesChanged(features: List<LockTaskFeatures>) {
        ifEnabled {
            primaryPrinter.debug(message = buildString {
                append("Allowed features: ")
                append(features.joinToString())
            })
        }
        ifDisabled {
            // Each feature gets its own indented debug line inside the box. An empty list leaves
            // only the heading.
            logBuffer.wrapWithBox(
                primaryPrinter,
                LogLevel.DEBUG,
            ) {
                debug("Allowed features:")
                features.forEach { debug("    $it") }
            }
        }
        // Features are stored in the record by their enum names rather than by their toString
        // text.
        GsonLockTaskData(
            action = "Allowed features",
            allowedFeatures = features.map { it.name },
        )
            .let { secondaryPrinter.debug(it) }
    }

    @Synchronized
    override fun onPackagesChanged(packages: List<String>) {
        ifEnabled {
            primaryPrinter.debug(message = buildString {
                append("Allowed packages: ")
                append(packages.joinToString())
            })
        }
        ifDisabled {
            logBuffer.wrapWithBox(
                primaryPrinter,
                LogLevel.DEBUG
            ) {
                debug("Allowed packages:")
                packages
                    .forEach { debug("    $it") }
            }
        }
        GsonLockTaskData(
            action = "Allowed packages",
            allowedPackages = packages
        )
            .let { secondaryPrinter.debug(it) }
    }

    /**
     * The package name appears both in the printed message and in the record's action string, for
     * example "Entering (com.example)".
     */
    override fun onPackageChanged(packageName: String) {
        val message = "Entering lock task mode ($packageName)"
        primaryPrinter.info(message = message)
        tertiaryPrinter.info(message = message)
        GsonLockTaskData(
            action = "Entering ($packageName)",
        )
            .let { secondaryPrinter.info(it) }
    }
}
