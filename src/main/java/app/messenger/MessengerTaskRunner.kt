/*
 * Holds the executor, logger and scheduler that the task mappers read, plus a relay that carries
 * batches of task holders.
 */
package app.messenger

import app.command3.CommandCallbacks
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.core.CompletableEmitter
import pl.solberia.mimetec.domain.cmd.CmdExecutor
import rx.scheduler.SchedulerProvider

class MessengerTaskRunner(
    val cmdExecutor: CmdExecutor,
    val scheduler: SchedulerProvider,
    val cmdLogger: CommandCallbacks
) {

    val taskRelay: PublishRelay<MutableList<MessengerTaskRunner.TaskHolder>> = PublishRelay.create()

    /**
     * A null or disposed emitter means no one is waiting on the task, and TaskResultConsumer then
     * skips reporting.
     */
    data class TaskHolder(
        val messengerTask: MessengerTask,
        var emitter: CompletableEmitter? = null
    )

}
