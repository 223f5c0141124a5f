package pl.solberia.mimetec.domain.cmd

import app.task.Task

/**
 * Forwards the task together with its emitter to the owner's relay.
 */
class TaskSubscriber(val owner: CmdExecutor, val task: Task) : eb.j0_2 {
    override fun a(emitter: eb.h0_2) {
        owner.relay.accept(TaskWithEmitter(task, emitter))
    }
}
