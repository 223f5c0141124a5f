/*
 * Runs one of two actions chosen by kind: 0 saves the Task payload through a
 * HandleRestartDeviceOwner's commandRepo, and any other value locks uninstall of the String
 * package name on an UninstallContext.
 */
package pl.solberia.mimetec.device.restart

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.domain.application.uninstall.UninstallContext
import app.task.Task

// Shared action; [kind] selects which owner's work is run.
class TaskRunnable(
    val kind: Int,
    val target: Any,
    val payload: Any
) : Action {

    override fun run() {
        when (kind) {
            0 -> {
                // A target or payload that doesn't match kind throws ClassCastException.
                val handler = target as HandleRestartDeviceOwner
                val task = payload as Task
                handler.commandRepo.saveRecord(task)
            }
            else -> {
                val uninstallContext = target as UninstallContext
                val packageName = payload as String
                uninstallContext.applyUninstallPolicy.lockUninstall(packageName)
            }
        }
    }
}
