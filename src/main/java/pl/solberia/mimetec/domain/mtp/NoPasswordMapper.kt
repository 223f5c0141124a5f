/*
 * Turns the reaction config for a device with no password into three parallel steps: the
 * configured NO_PASSWORD reaction, the matching notification action and a deferred kiosk-disable
 * supplier built from the status. mergeArrayDelayError lets each step run even if another fails.
 */
package pl.solberia.mimetec.domain.mtp

import profile.ReactionConfig as MtpFactor
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableDefer
import pl.solberia.mimetec.core.shared.common.data.model.mtp.ActionType
import pl.solberia.mimetec.core.shared.common.data.model.mtp.Status
import pl.solberia.mimetec.domain.kiosk.KioskDisableSupplier

class NoPasswordMapper(
    private val status: Status,
    private val coordinator: MtpDependencies
) : Function<MtpFactor, Completable> {
    override fun apply(factor: MtpFactor): Completable {
        val c = coordinator
        return Completable.mergeArrayDelayError(
            c.executor.reactTo(factor.reaction, ActionType.NO_PASSWORD),
            c.notificationApi.getAction(ActionType.NO_PASSWORD),
            CompletableDefer(KioskDisableSupplier(1, status, c))

        )
    }
}
