/*
 * Turns the interrupt task of a parted backup into a completable that saves the task, sends the
 * parted envelope and then drops the task record.
 */
package pl.solberia.mimetec.domain.backup

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableDoOnEvent
import app.task.Task

internal class BackupPartedCompletableMapper(
    private val owner: BackupPostPartedCommand,
    private val payload: BackupPartedPayload
) : Function<Task, CompletableSource> {
    override fun apply(task: Task): CompletableSource {
        // The sender is chosen by the first part's result type, and every part goes to that one
        // sender. An envelope with no parts throws NoSuchElementException here.
        val completable = Completable.fromAction(BackupRetryRunnable(0, owner, task))
            .andThen(
                owner.factory.senderFor(
                    payload.partedEnvelope.parts.first().result.type
                ).sendPartedEnvelope(payload.partedEnvelope)
            )
        // BackupPartedErrorConsumer drops the task record once sending ends, with or without an error.
        return CompletableDoOnEvent(completable, BackupPartedErrorConsumer(owner, task))
    }
}
