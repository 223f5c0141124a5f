/*
 * Groups the task runner with the result sender. ResultHandler reads the sender from this object.
 */
package app.messenger

class TaskContext(
    val taskExecutor: MessengerTaskRunner,
    val resultSender: ResultSender
)
