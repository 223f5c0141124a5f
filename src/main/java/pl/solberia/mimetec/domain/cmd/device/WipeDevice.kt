package pl.solberia.mimetec.domain.cmd.device

import devicepolicy.wipe.ResetAction
import domain.task.result.TaskOptions
import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.domain.cmd.CommandHandler

class WipeDevice(
    private val wipe: ResetAction,
) : CommandHandler<Any> {

    override val group = Group.NONE

    /**
     * Only the wipe's completion counts. The payload is ignored, and a wipe error reaches the
     * subscriber unchanged.
     */
    override operator fun invoke(payload: Any): Single<TaskOptions> = wipe()
        .andThen(
            Single.just(
                TaskOptions(
                    true,
                    true,
                ),
            ),
        )
}
