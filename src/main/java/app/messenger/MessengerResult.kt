/*
 * Pairs the task's from value with its TaskOptions. The result field can be reassigned later.
 */
package app.messenger

import domain.task.result.TaskOptions

class MessengerResult(val from: String, var result: TaskOptions)
