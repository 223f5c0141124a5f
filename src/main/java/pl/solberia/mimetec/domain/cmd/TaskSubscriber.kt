/*
 * On each subscription, hands the task and that subscriber's emitter to the owner's relay, so the
 * Single ends only when the emitter is signalled.
 */
package pl.solberia.mimetec.domain.cmd

import app.task.Task
import domain.task.result.TaskOptions
import pl.solberia.mimetec.domain.cmd.CmdExecutor.TaskWithEmitter

class TaskSubscriber(val owner: CmdExecutor, val task: Task) : io.reactivex.rxjava3.core.SingleOnSubscribe<TaskOptions> {
    override fun subscribe(emitter: io.reactivex.rxjava3.core.SingleEmitter<TaskOptions>) {
        owner.relay.accept(TaskWithEmitter(task, emitter))
    }
}
