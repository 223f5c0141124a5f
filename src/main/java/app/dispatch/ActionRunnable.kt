/*
 * Runs one of two deferred actions chosen by type, casting its two untyped arguments to match; a
 * mismatched argument throws ClassCastException when run is called.
 */
package app.dispatch

import io.reactivex.rxjava3.functions.Action
import app.fcm.CloudMessagingHandler
import app.task.Task
import messages.model.MessageDto

class ActionRunnable(
    private val type: Int,
    private val actionCombinator: Any,
    private val action: Any
) : Action {

    override fun run() {
        // Type 0 handles a MessageDto; any other value treats the pair as a Task and its handler,
        // saving the record before enqueueing it.
        when (type) {
            0 -> {
                val message = action as MessageDto
                (actionCombinator as MessageReadContext).apply {
                    messageRepository.messageDao().markOpened(message.messageId)
                    messageReporter.reportRead(message.messageId)
                }
            }
            else -> {
                val task = action as Task
                val cloudMessagingHandler: CloudMessagingHandler = actionCombinator as CloudMessagingHandler
                cloudMessagingHandler.commandRepo.saveRecord(task)
                cloudMessagingHandler.taskExecutor.enqueue(task)

            }
        }
    }
}
