/*
 * Saves a command result. An active result becomes a TaskResult that is saved and queued for
 * sending; otherwise only its schedule is saved.
 */
package pl.solberia.mimetec.domain.cmd

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Status
import domain.task.result.TaskOptions
import domain.task.result.TaskResult

class ResultPersistAction(val result: TaskOptions, val context: CmdContext) : Action {
    override fun run() {
        if (result.active) {
            val name = context.calendarApi.name
            // Silent means SUCCESS, and anything else means FAILED. A null schedule throws
            // NullPointerException here, as it does in the else branch.
            val taskResult = TaskResult(
                result.schedule!!.id,
                result.schedule!!.cmd,
                result.label, if (result.silent) Status.SUCCESS else Status.FAILED, name)
            context.repo.saveAction(taskResult)
            context.resultSender.enqueue(taskResult)
        } else {
            context.repo.saveRecord(result.schedule!!)
        }
    }
}
