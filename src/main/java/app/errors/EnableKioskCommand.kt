/*
 * Handles a kiosk-group command by running EnableKioskProfile, ignoring the payload, and emitting
 * TaskOptions(true, true, null) on success.
 */
package app.errors

import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.domain.cmd.CommandHandler
import pl.solberia.mimetec.domain.kiosk.DeferredErrorFactory
import pl.solberia.mimetec.domain.kiosk.enable.EnableKioskProfile
import domain.task.result.TaskOptions

class EnableKioskCommand(
    private val enableKioskProfile: EnableKioskProfile
) : CommandHandler<Any> {

    override val group = Group.KIOSK

    override fun invoke(payload: Any): Single<TaskOptions> {
        // Errors are not mapped to a value here; each one goes to DeferredErrorFactory.deferError,
        // whose Single replaces the failed stream.
        return enableKioskProfile().andThen(Single.just(TaskOptions(true, true, null)))
            .onErrorResumeNext { DeferredErrorFactory.deferError(it) }
    }

}
