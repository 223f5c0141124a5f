/*
 * Middle stage of the token chain: it casts the normalized token to String and packs it into an
 * INFO TaskResult tagged fcm.token.refresh, with the DateTimeFormatter's name as the last field.
 */
package fcm

import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Status
import domain.task.result.TaskResult

class TokenToMessageMapper(val owner: FcmTokenUploader) : Function<Any, TaskResult> {
	override fun apply(t: Any): TaskResult {
		val token = t as String
		return TaskResult(0, "fcm.token.refresh", token, Status.INFO, owner.calendarApi.name)
	}
}
