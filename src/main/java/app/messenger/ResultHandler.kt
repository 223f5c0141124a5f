/*
 * Forwards each MessengerResult to the context's ResultSender, so a flatMapCompletable over
 * results sends each one as its own Completable.
 */
package app.messenger

import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

class ResultHandler(
    val context: TaskContext
) : Function<MessengerResult, CompletableSource> {
    override fun apply(t: MessengerResult): CompletableSource {
        return context.resultSender.send(t)
    }
}
