/*
 * Command handler that passes the task payload to the profile restart port. It reports
 * TaskOptions(true, true) when that completes, and turns a failure into a result through
 * RestartErrorResult.
 */
package pl.solberia.mimetec.domain.cmd.device

import app.profile.port.ProfileActionPort
import app.task.Task
import domain.task.result.TaskOptions
import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.domain.cmd.CommandHandler

class RestartByRegistration(
    private val handleRestartByRegistration: ProfileActionPort,
) : CommandHandler<Any> {

    override val group = Group.NONE

    override operator fun invoke(payload: Any): Single<TaskOptions> {
        // A payload that is not a Task throws ClassCastException here, before any Single exists,
        // so onErrorReturn never sees it.
        val task = payload as Task
        return handleRestartByRegistration
            .handle(task)
            .andThen(
                Single.just(
                    TaskOptions(
                        true,
                        true,
                    ),
                ),
            )
            .onErrorReturn(androidx.compose.animation.RestartErrorResult())
    }
}
