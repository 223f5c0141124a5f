/*
 * Handles the kiosk group's enable command with the same DisableKioskCallable and
 * DisableKioskFunction chain as DisableKioskCommand, and emits TaskOptions(true, true) when the
 * chain completes.
 */
package kiosk2

import app.kiosk3.DisableKioskCallable
import app.kiosk3.DisableKioskFunction
import app.kiosk3.DisableKioskUseCase
import domain.task.result.TaskOptions
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatMapCompletable
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.domain.cmd.CommandHandler

class EnableKioskCommand(
    private val disableKioskProfile: DisableKioskUseCase,
) : CommandHandler<Any> {

    override val group: Group get() {
        return Group.KIOSK
    }

    /**
     * There is no onErrorReturn here, so an error from the callable or the function reaches the
     * subscriber as an error, not as a result. The payload is unused.
     */
    override operator fun invoke(payload: Any): Single<TaskOptions> {
        return MaybeFlatMapCompletable(
            MaybeFromCallable(DisableKioskCallable(disableKioskProfile)),
            DisableKioskFunction(disableKioskProfile),
        )
            .andThen(Single.just(TaskOptions(
                true,
                true,
            )))
    }

}
