/*
 * Runs tasks through a reactive pipeline that is built once in init. Each task, with its optional
 * emitter, is accepted on the relay. TaskResolver turns it into a Single, CmdGroupSelector groups
 * it, and GroupRunner handles each group; all three are given this executor. runCmd builds the
 * per-command Single: it reports to cmdLogger on subscribe, stamps the task into the result,
 * replaces errors through CmdErrorResumer, then runs two success consumers.
 */
package pl.solberia.mimetec.domain.cmd

import app.command3.CommandCallbacks
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import io.reactivex.rxjava3.internal.operators.single.SingleResumeNext
import domain.task.result.TaskOptions
import rx.scheduler.SchedulerProvider
import app.task.Task
import pl.solberia.mimetec.domain.cmd.CommandResumeMapper as TaskResolver
import pl.solberia.mimetec.domain.cmd.GroupSelector as CmdGroupSelector
import pl.solberia.mimetec.domain.cmd.CommandGroupMapper as GroupRunner
import pl.solberia.mimetec.domain.cmd.ErrorToResultFunction as CmdErrorResumer
import pl.solberia.mimetec.domain.cmd.ResultConsumer as CmdSuccessConsumer
import pl.solberia.mimetec.domain.cmd.ResultEmitConsumer as HolderSuccessConsumer

class CmdExecutor(
    val cmdLogger: CommandCallbacks,
    val scheduler: SchedulerProvider,
    val factory: CommandFactory2,
){
    data class CmdHolder(
        val executableCmdHolder: CommandSpec,
        val emitter: io.reactivex.rxjava3.core.SingleEmitter<TaskOptions>?,
        val task: Task
    )

    /**
     * PublishRelay keeps no values, so a task accepted before the init subscription is in place on
     * its new thread never reaches the pipeline.
     */
    val relay = PublishRelay.create<TaskWithEmitter>()

    data class TaskWithEmitter(
        val task: Task,
        val emitter: io.reactivex.rxjava3.core.SingleEmitter<TaskOptions>?
    )
    init {
        relay
            .flatMapSingle(TaskResolver(this))
            .groupBy(CmdGroupSelector)
            .flatMap(GroupRunner(this))
            .subscribeOn(scheduler.newThreadScheduler())
            .retry()
            .subscribe()
    }

    // doOnSubscribe -> map -> onErrorResumeNext -> doOnSuccess -> doOnSuccess
    fun runCmd(holder: CmdHolder): SingleDoOnSuccess<TaskOptions> {
        val started = SingleDoOnSubscribe(
            holder.executableCmdHolder.source,
            TaskStartConsumer<Disposable>(this, holder)
        )
        val assigned = SingleMap(started, TaskAssigner(holder))
        val resumed = SingleResumeNext(assigned, CmdErrorResumer(this, holder))
        val firstSuccess = SingleDoOnSuccess(resumed, CmdSuccessConsumer(this))
        // The inner doOnSuccess runs before it forwards the value, so CmdSuccessConsumer always
        // runs before the holder's consumer.
        return SingleDoOnSuccess(firstSuccess, HolderSuccessConsumer(this, holder))
    }

}
