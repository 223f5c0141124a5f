package pl.solberia.mimetec.domain.backup

import io.reactivex.rxjava3.functions.Consumer
import app.task.Task

internal class BackupTaskErrorConsumer(
    private val owner: BackupPostFullCommand,
    private val task: Task
) : Consumer<Throwable> {
    /**
     * The error is ignored, even when it is null, and the task record is always dropped.
     */
    override fun accept(error: Throwable?) {
        owner.commandRepo.execute(task)
    }
}
