package pl.solberia.mimetec.domain.backup

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableDoOnEvent
import app.task.Task

internal class BackupTaskCompletableMapper(
    private val owner: BackupPostFullCommand,
    private val payload: BackupResultPayload
) : Function<Task, CompletableSource> {
    override fun apply(task: Task): CompletableSource {
        // The task is saved before sending starts, so it is stored while sending runs. The
        // sender is chosen by the result's type.
        val completable = Completable.fromAction(BackupActionRunnable(0, owner, task))
            .andThen(owner.factory.senderFor(payload.backupResult.type).sendBackupResult(payload.backupResult))
        // BackupTaskErrorConsumer drops the task record once sending ends, with or without an error.
        return CompletableDoOnEvent(completable, BackupTaskErrorConsumer(owner, task))
    }
}
