/*
 * Enables kiosk mode from the stored settings. The entry point loads KioskSettings from the
 * repository and feeds them to applySettings. KioskProfileApplySupplier and
 * KioskTypeSettingsSupplier also call applySettings directly with settings they already hold.
 */
package pl.solberia.mimetec.domain.kiosk.afw

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import pl.solberia.mimetec.domain.deactivate.SafeModeAction
import pl.solberia.mimetec.domain.kiosk.KioskEnableTask
import pl.solberia.mimetec.domain.kiosk.KioskRepository
import pl.solberia.mimetec.domain.kiosk.KioskSettings
import pl.solberia.mimetec.domain.kiosk.KioskWrapper
import pl.solberia.mimetec.domain.kiosk.LauncherToggleTask
import pl.solberia.mimetec.domain.kiosk.enable.EnableKioskByRegistration as EnableKioskAction
import pl.solberia.mimetec.domain.locktask.DeviceOwnerLockTaskManager
import app.task.cleanup.CleanupRunnable

class EnableKiosk(
    val repo: KioskRepository,
    val kioskWrapper: KioskWrapper,
    val lockTaskManager: DeviceOwnerLockTaskManager,
    val sendKioskEnabled: KioskSyncDepsSecondary
) : EnableKioskAction {

    /**
     * An empty Maybe (null settings from the repository) completes the whole Completable without
     * applying anything.
     */
    override operator fun invoke(): Completable {
        return Maybe.fromCallable<KioskSettings>(KioskWrapperCallable(this))
            .flatMapCompletable { settings: KioskSettings ->
                applySettings(settings)
            }
    }

    /**
     * The four steps are merged with delayed errors, so each one still runs if another fails; the
     * first error surfaces only after all four end. The lock-task restore and the SafeModeAction
     * run only if every merged step succeeded. The remember-me step is deferred, so its policy
     * check happens at subscription.
     */
    fun applySettings(settings: KioskSettings) =
        Completable.mergeArrayDelayError(
            Completable.fromAction(CleanupRunnable(1, kioskWrapper)),
            Completable.fromAction(LauncherToggleTask(settings.disableVolButtons, kioskWrapper)),
            Completable.fromAction(KioskEnableTask(settings.stayOnWhilePluggedIn, kioskWrapper)),
            Completable.defer(KioskPolicyNetworkSupplier(0, settings.rememberMePolicy, this))
        )
            .andThen(
                lockTaskManager.restoreLockTask()
            )
            .doOnComplete(
                SafeModeAction(1, this)
            )
}
