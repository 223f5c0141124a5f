/*
 * Handles the kiosk group's disable command by running DisableKioskUseCase through a
 * Maybe-then-Completable chain, and reports the outcome as a TaskOptions. ThrowableToResultMapper,
 * imported here as ActivateDeviceAction, turns any error along the chain into a result.
 */
package kiosk2

import pl.solberia.mimetec.domain.wifi.ThrowableToResultMapper as ActivateDeviceAction
import app.kiosk3.DisableKioskCallable
import app.kiosk3.DisableKioskFunction
import app.kiosk3.DisableKioskUseCase
import domain.task.result.TaskOptions
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatMapCompletable
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.domain.cmd.CommandHandler

class DisableKioskCommand(
    private val disableKioskProfile: DisableKioskUseCase,
) : CommandHandler<Any> {

    override val group: Group get() {
        return Group.KIOSK
    }

    /**
     * The payload is unused. If DisableKioskCallable returns null, the Maybe is empty and
     * DisableKioskFunction never runs, but the chain still emits TaskOptions(false, true).
     */
    override operator fun invoke(payload: Any): Single<TaskOptions> {
        return MaybeFlatMapCompletable(
            MaybeFromCallable(DisableKioskCallable(disableKioskProfile)),
            DisableKioskFunction(disableKioskProfile),
        )
            .andThen(Single.just(TaskOptions(
                false,
                true,
            )))
            .onErrorReturn(ActivateDeviceAction())
    }

}
