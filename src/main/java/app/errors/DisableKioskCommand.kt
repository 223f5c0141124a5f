/*
 * Handles a kiosk-group command by running the disable-kiosk use case, ignoring the payload, and
 * emitting TaskOptions(false, true, null) on success.
 */
package app.errors

import app.errors.ErrorMessageMapper as KioskErrorResultMapper
import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.domain.cmd.CommandHandler
import kiosk.actions.DisableKioskUseCase
import domain.task.result.TaskOptions

class DisableKioskCommand(
    private val disableKiosk: DisableKioskUseCase
) : CommandHandler<Any> {

    override val group = Group.KIOSK

    override fun invoke(payload: Any): Single<TaskOptions> {
        // ErrorMessageMapper turns an error from the use case into an emitted item, so this Single
        // does not fail on that error.
        return disableKiosk.execute().andThen(Single.just(TaskOptions(false, true, null)))
            .onErrorReturn(KioskErrorResultMapper())
    }

}
