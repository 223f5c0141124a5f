/*
 * Final stage of the token chain: it passes each TaskResult to the owner's ActionQueue through
 * enqueueAll and completes when that source completes.
 */
package fcm

import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import domain.task.result.TaskResult

class MessageSender(val owner: FcmTokenUploader) : Function<TaskResult, CompletableSource> {
	override fun apply(t: TaskResult): CompletableSource = owner.resultSender.enqueueAll(t)
}
