/*
 * Builds a lazy Rx chain that normalizes a token string, wraps it in a TaskResult and hands that
 * result to the ActionQueue. Nothing runs until the returned completable is subscribed, and each
 * stage reads its collaborators back through this uploader.
 */
package fcm

import app.devicecontrol.DateTimeFormatter
import domain.task.result.TaskResult
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import app.wifi3.ActionQueue
import app.registration.TokenSender

class FcmTokenUploader(
	val mapper: TokenSerializer,
	val resultSender: ActionQueue,
	val calendarApi: DateTimeFormatter
) : TokenSender {
	override fun registerToken(token: String): SingleFlatMapCompletable<TaskResult> {
		// Kind 0 selects the token branch of TokenRefreshTask, and this uploader goes in as
		// payload so the task can reach mapper.gson.
		val fromCallable = SingleFromCallable(TokenRefreshTask(0, this, token))
		val mapped = SingleMap(fromCallable, TokenToMessageMapper(this))
		return SingleFlatMapCompletable(mapped, MessageSender(this))
	}
}
