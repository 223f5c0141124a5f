/*
 * Handles the session-close command. Subscribing first publishes the close event, then the command
 * waits for the first state reply for the task and maps it with CloseResultMapper. Errors become a
 * result through ApnErrorMapper2(1) instead of failing the Single. On success, a deferred hook
 * runs RtcManagerCallable on the helper and passes its output to FalseStopMapper.
 */
package pl.solberia.mimetec.domain.cmd.rtc

import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.domain.apn.ApnErrorResultMapper as ApnErrorMapper2
import pl.solberia.mimetec.domain.cmd.CommandHandler
import pl.solberia.mimetec.domain.cmd.Hook
import pl.solberia.mimetec.domain.cmd.HookExecutor
import pl.solberia.mimetec.domain.cmd.createDeferred
import pl.solberia.mimetec.domain.cmd.withHooks
import pl.solberia.mimetec.domain.eventbus.PublishEventBus
import pl.solberia.mimetec.domain.rtc.FalseStopMapper
import pl.solberia.mimetec.domain.rtc.RtcManager
import pl.solberia.mimetec.domain.rtc.RtcManagerCallable
import pl.solberia.mimetec.domain.rtc.RtcRegistry
import domain.task.result.TaskOptions as TaskResult
import app.task.Task

internal class RtcSessionClose(
    private val sender: RtcRegistry,
    val eventBus: PublishEventBus,
    private val hookExecutor: HookExecutor,
    private val helper: RtcManager,
) : CommandHandler<Task> {
    override fun invoke(payload: Task): Single<TaskResult> = sender.observeState(payload)
        .firstElement()
        .toSingle()
        .map(CloseResultMapper)
        .onErrorReturn(ApnErrorMapper2(1))
        .doOnSubscribe(PublishCloseEventConsumer(this))
        .withHooks(
            hookExecutor,
            createDeferred(Hook.SUCCESS) {
                Single.fromCallable(RtcManagerCallable(helper))
                    .flatMapCompletable(FalseStopMapper(helper))
            }
        )

    override val group: Group = Group.NONE
}
