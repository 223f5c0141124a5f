/*
 * Records one task's outcome with value equality and copy from the data class; toString prints it
 * under the name Result.
 */
package domain.task.result

import pl.solberia.mimetec.core.shared.common.data.model.cmd.Status

data class TaskResult(
	val taskId: Int,
	val taskName: String,
	val payload: String?,
	val status: Status,
	val date: String
) {
	override fun toString() =
		"Result(taskId=$taskId, taskName=$taskName, payload=$payload, status=$status, date=${date})"
}
