/*
 * Builds a fresh completable on each get, chosen by kind. Kind 0 gates on device-owner
 * eligibility, kind 1 turns off the admin API for some registration types, and other kinds reboot
 * through the kiosk manager and then map the kiosk status.
 */
package pl.solberia.mimetec.app.ui.enroll.antifraud

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier
import java.util.concurrent.atomic.AtomicBoolean
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import pl.solberia.mimetec.device.restart.RebootRunnable
import pl.solberia.mimetec.domain.database.migration.AdminMigrationDependencies
import pl.solberia.mimetec.domain.enroll.DeviceOwnerCreationAborted
import pl.solberia.mimetec.domain.kiosk.KioskEnableResultMapper
import pl.solberia.mimetec.domain.kiosk.KioskEnableStatus
import pl.solberia.mimetec.domain.kiosk.KioskManager2

// kind selects which completable is built for the given target.
internal class EnrollCompletableSupplier(
    private val kind: Int,
    private val target: Any,
) : Supplier<Completable> {
    override fun get(): Completable = when (kind) {
        0 -> (target as AntiFraudEnrollPresenter).let { p ->
            if (p.adminApi.isDeviceOwner() || !p.adminApi.canRequestDeviceOwnerCreation) {
                Completable.complete()
            } else {
                // With no view attached, nobody can answer, so the gate fails with
                // DeviceOwnerCreationAborted.
                p.view?.let {
                    // The view is told, then the first eligibility value published after that
                    // decides. A value the relay replays from an earlier attempt is ignored.
                    Completable.defer {
                        // defer creates a new flag for each subscription, so every retry starts
                        // out not told. Example: the relay still holds false from an earlier
                        // attempt. The relay is subscribed first and replays false while told is
                        // false, so that value is dropped. Next the action subscribes, sets told,
                        // and calls onCompleted. The next published value, say true, is then the
                        // first item, and the gate completes.
                        val told = AtomicBoolean(false)
                        p.eligibilityRelay.filter { told.get() }
                            .mergeWith(Completable.fromAction(EnrollAction(0, it)).doOnSubscribe { told.set(true) })
                            .firstOrError().flatMapCompletable(DeviceOwnerCreationCheck)
                    }
                }
                    ?: Completable.error(DeviceOwnerCreationAborted())
            }
        }
        1 -> (target as AdminMigrationDependencies).let { d: AdminMigrationDependencies ->
            when (d.regTypeProvider.repo.getRegistrationType()) {
                RegType.AFW_DEVICE_OWNER, RegType.AFW_BYOD ->
                    Completable.fromAction(EnrollAction(1, d)).subscribeOn(d.scheduler.background()).onErrorComplete()
                else -> Completable.complete()
            }
        }
        else -> (target as KioskManager2).let { m ->
            if (!m.knoxApi.getPhoneControl().isBlocked()) {
                // After the reboot action, it takes the first kiosk status seen on the background
                // scheduler. If the relay completes empty, UNKNOWN is used, and
                // KioskEnableResultMapper turns the status into the result.
                Completable.fromAction(RebootRunnable(1, m)).andThen(
                    m.kioskModeEventBus.statusRelay.observeOn(m.scheduler.background())
                        .first(KioskEnableStatus.UNKNOWN)
                        .flatMapCompletable(KioskEnableResultMapper(m)),
                )
            } else {
                // When phone control is blocked, the reboot and status wait are skipped.
                Completable.complete()
            }
        }
    }
}
