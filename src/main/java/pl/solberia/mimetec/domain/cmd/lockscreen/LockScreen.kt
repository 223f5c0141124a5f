/*
 * Command handler that runs the injected lock-screen strategy and returns a success result once it
 * completes.
 */
package pl.solberia.mimetec.domain.cmd.lockscreen

import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.domain.cmd.CommandHandler
import domain.task.result.TaskOptions
import domain.rx.andThenSingle

class LockScreen(
    private val lockScreenByRegistration: LockScreenStrategy
) : CommandHandler<Any> {

    override val group: Group  = Group.NONE

    /**
     * Unlike LockContainer, no error mapping is applied here, so a failing strategy is not turned
     * into a result.
     */
    override fun invoke(payload: Any): Single<TaskOptions> = lockScreenByRegistration.invoke()
        .andThenSingle {
            Single.just(TaskOptions(true, true, null))
        }
}
