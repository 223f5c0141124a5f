/*
 * Supplies deferred Completables for two callers chosen by kind. Kind 0 makes an
 * ApplicationStatusProvider enable app installs, but only for AFW_DEVICE_OWNER and AFW_BYOD
 * registrations; other registration types complete with no work. Any other kind works out which
 * lock task a DeviceOwnerLockTaskManager should run, logs it against the current one, and builds
 * the switch. Running inside defer means the repositories are read at subscription time, so each
 * subscription sees the current state.
 */
package pl.solberia.mimetec.domain.application

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier
import pl.solberia.mimetec.core.shared.common.data.model.locktask.LockTask
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import pl.solberia.mimetec.domain.cmd.certificate.CertificateProfileDelTask
import pl.solberia.mimetec.domain.cmd.wallpaper.WallpaperSetSupplier
import pl.solberia.mimetec.domain.locktask.DeviceOwnerLockTaskManager

class StatusCompletableSupplier(
    private val kind: Int,
    private val target: Any,
) : Supplier<Completable> {
    override fun get(): Completable {
        val completable2: Completable
        val completable3: Completable
        when (kind) {
            0 -> {
                val wrappedContext = target as ApplicationStatusProvider
                completable2 =
                    when (wrappedContext.regTypeProvider.repo.getRegistrationType()) {
                        RegType.AFW_DEVICE_OWNER, RegType.AFW_BYOD -> {
                            Completable.fromAction(ActionRunnable(0, wrappedContext))
                        }
                        else -> {
                            Completable.complete()
                        }
                    }
                return completable2
            }
            else -> {
                val wrappedContext2 = target as DeviceOwnerLockTaskManager
                // The first matching check wins, which sets precedence. Example: two pending retry
                // entries with kiosk enabled give MESSAGE_DIALOG, not KIOSK_MODE.
                val shouldBeLocked: LockTask =
                    when {
                        wrappedContext2.databaseOutputPort.retryPolicy.size() > 0 -> LockTask.MESSAGE_DIALOG
                        wrappedContext2.pelleTiaRepo.pelleTiaStatus > 0 -> LockTask.LOST_MODE
                        wrappedContext2.meltaTraRepo.isLocationEnforced() -> LockTask.LOCATION_ENFORCE
                        wrappedContext2.kioskLockTaskRepo.isKioskEnabled() -> LockTask.KIOSK_MODE
                        else -> LockTask.NONE
                    }
                // The logger gets the new choice and the current task before anything is applied,
                // so it records every evaluation, including ones where nothing changes.
                wrappedContext2.logger.onLockTaskReplaced(shouldBeLocked, wrappedContext2.currentLockTask)
                // The current task is read once into a local so that the branch choice and the
                // task passed to the stop chain are the same value.
                val currentLockTask = wrappedContext2.currentLockTask
                completable3 =
                    when (currentLockTask) {
                        // With nothing running there is nothing to stop, so the chosen task is
                        // applied at once, even when that task is NONE.
                        LockTask.NONE -> { wrappedContext2.applyLockTask(shouldBeLocked) }
                        else ->
                            when {
                                // Enum comparison follows declaration order; only a lower value
                                // stops the running task first, otherwise applyLockTask runs
                                // directly.
                                shouldBeLocked < currentLockTask -> {
                                    // Stop the currently running lock task before starting the higher-priority one
                                    val lockTaskToStop = wrappedContext2.currentLockTask
                                    // The task to stop is captured before subscription.
                                    // WallpaperSetSupplier kind 1 runs first,
                                    // CertificateProfileDelTask kind 1 runs on its completion, and
                                    // the new task is applied only after both have finished. If
                                    // the first step fails, no new task is applied.
                                    Completable.defer(WallpaperSetSupplier(1, lockTaskToStop, wrappedContext2) as io.reactivex.rxjava3.functions.Supplier<Completable>)
                                        .doOnComplete(CertificateProfileDelTask(1, wrappedContext2, lockTaskToStop))
                                        .andThen(wrappedContext2.applyLockTask(shouldBeLocked))
                                }
                                else -> { wrappedContext2.applyLockTask(shouldBeLocked) }
                            }
                    }
                return completable3
            }
        }
    }
}
