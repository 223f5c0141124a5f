/*
 * Records a successful "backup.force" result for the task. When subscribed, it builds the result,
 * queues it through the action queue and then emits options with flags false and true.
 */
package pl.solberia.mimetec.domain.cmd.backup

import app.devicecontrol.DateTimeFormatter
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.domain.cmd.CommandHandler
import app.wifi3.ActionQueue
import app.task.Task
import domain.task.result.TaskOptions

class BackupSendCommand(
    val resultSender: ActionQueue,
    val calendarApi: DateTimeFormatter
) : CommandHandler<Task> {

  override val group: Group = Group.NONE

  override fun invoke(payload: Task): Single<TaskOptions> {
    // The options are emitted only after the enqueue completable finishes; an enqueue error fails
    // the Single instead.
    return SingleFlatMapCompletable(
        SingleFromCallable(BackupSuccessCallable(this, payload)),
        BackupResultDispatcher(this)
    )
        .andThen(Single.just(TaskOptions(false, true, null)))
  }
}
