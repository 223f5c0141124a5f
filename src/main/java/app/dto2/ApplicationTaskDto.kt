/*
 * Pairs a package name with the task to perform for it.
 */
package app.dto2

import app.task.Task

data class ApplicationTaskDto(val packageName: String, val task: Task)
