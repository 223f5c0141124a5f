/*
 * Turns kiosk mode off on a device-owner device as one lazy Completable. Nothing runs until
 * subscription; then the steps run strictly in order, and an error in any step stops all later
 * steps. The final step goes through DeviceOwnerLockTaskManager rather than the kiosk wrapper.
 */
package pl.solberia.mimetec.domain.kiosk.afw

import io.reactivex.rxjava3.core.Completable
import app.kiosk3.DisableKioskAction
import pl.solberia.mimetec.core.shared.common.data.model.locktask.LockTask
import pl.solberia.mimetec.domain.deactivate.DeactivateActionTask
import pl.solberia.mimetec.domain.deactivate.DeactivationTask
import pl.solberia.mimetec.domain.kiosk.KioskEnableTask
import pl.solberia.mimetec.domain.kiosk.KioskRepository
import pl.solberia.mimetec.domain.kiosk.KioskWrapper
import pl.solberia.mimetec.domain.kiosk.LauncherToggleTask
import pl.solberia.mimetec.domain.kiosk.SwitchTask
import pl.solberia.mimetec.domain.locktask.DeviceOwnerLockTaskManager
import domain.rx.andThenCompletable

class DisableKioskDeviceOwner(
    val kioskWrapper: KioskWrapper,
    val lockTaskManager: DeviceOwnerLockTaskManager,
    val kioskRepo: KioskRepository,
    val handleKioskDisabled: DisableKioskDependencies
) : DisableKioskAction {

    /**
     * First the DeactivateActionTask runs on this instance, then the SwitchTask on the wrapper.
     * After that, concatArray runs the launcher toggle, kiosk-enable toggle, DeactivationTask and
     * lock-task request one after another, each starting only when the previous completes.
     */
    override operator fun invoke(): Completable =
        Completable.fromAction(DeactivateActionTask(1, this))
            .andThenCompletable {
                Completable.fromAction(SwitchTask(0, kioskWrapper))
            }
            .andThen(
                Completable.concatArray(
                    Completable.fromAction(LauncherToggleTask(false, kioskWrapper)),
                    Completable.fromAction(KioskEnableTask(false, kioskWrapper)),
                    Completable.fromAction(DeactivationTask(1, this)),
                    lockTaskManager.requestLockTask(LockTask.KIOSK_MODE),
                )
            )
}
