/*
 * Action whose kind picks one of three effects, casting target and argument to match: kind 0
 * queues a package on bindRequests, kind 1 saves a Task record, any other kind emits a
 * PhonePermission step.
 */
package pl.solberia.messenger.os

import mimetec.enroll.EnrollController
import app.enroll.events.PhonePermission
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.functions.Action
import app.task.Task

class ServiceTaskRunnable(val kind: Int, val target: Any, val argument: Any) : Action {
    override fun run() {
        when (kind) {
            0 -> {
                val handler = target as PackageInstallHandler
                val packageName = argument as String
                handler.bindRequests.accept(packageName)
            }
            1 -> {
                val enrollController = target as EnrollController
                val record = argument as Task
                enrollController.commandRepo.saveRecord(record)
            }
            else -> {
                val emitter = target as ObservableEmitter<PhonePermission>
                val step = argument as PhonePermission
                // Emits a copy of the step marked accepted with its error cleared, leaving the
                // original step object unchanged.
                emitter.onNext(step.copy(accepted = true, error = null))
            }
        }
    }
}
