/*
 * Value type that pairs a from value with a Task. Equality compares both fields.
 */
package app.messenger

import app.task.Task

data class MessengerTask(val from: String, val task: Task)
