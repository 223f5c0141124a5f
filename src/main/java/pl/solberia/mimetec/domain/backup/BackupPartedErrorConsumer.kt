package pl.solberia.mimetec.domain.backup

import io.reactivex.rxjava3.functions.Consumer
import app.task.Task

internal class BackupPartedErrorConsumer(
    private val owner: BackupPostPartedCommand,
    private val task: Task
) : Consumer<Throwable> {
    /**
     * Drops the task record for any error, even when it is null.
     */
    override fun accept(error: Throwable?) {
        owner.commandRepo.execute(task)
    }
}
