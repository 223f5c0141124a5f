/*
 * Plays two roles depending on what owner is. As a Guard block it passes the ActivateDevice task
 * to the action's handler and returns the result. As OnSubscribe it queues the task with its
 * emitter on the TaskQueue relay as a one-element list. Calling the method for the other role
 * raises ClassCastException.
 */
package tasks

import activation.ActivateDevice
import app.task.Task
import pl.solberia.mimetec.domain.cmd.TaskQueue
import rx.Emitter
import rx.OnSubscribe
import sync.Guard

class TaskCallback(
    private val owner: Any,
    private val task: Any
) : Guard.Block<Any?>, OnSubscribe {
    override fun execute(): Any? {
        val action = owner as ActivateDeviceAction
        val device = task as ActivateDevice
        return action.handler.handle(device)
    }

    override fun subscribe(emitter: Emitter) {
        val queue = owner as TaskQueue
        val task = task as Task
        queue.relay.accept(listOf(TaskQueue.TaskHolder(task, emitter)))
    }

}
