package pl.solberia.mimetec.domain.cmd.backup

import io.reactivex.rxjava3.functions.Function
import domain.task.result.TaskResult

/**
 * The cast assumes that enqueueAll returns the type R the caller expects.
 */
class BackupResultDispatcher<R : Any>(private val backupCommand: BackupSendCommand) : Function<TaskResult, R> {
  // R is the completable source type expected by the caller.
  @Suppress("UNCHECKED_CAST")
  override fun apply(result: TaskResult): R = backupCommand.resultSender.enqueueAll(result) as R
}
