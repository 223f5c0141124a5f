package pl.solberia.mimetec.domain.locktask

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier

/**
 * Stops lock task when neither lost mode, location enforcing nor kiosk needs it.
 */
class LockTaskStateSupplier(val manager: DeviceOwnerLockTaskManager) : Supplier<Completable> {

    /**
     * Lock task stops only when lost mode status is 0, location is not enforced, kiosk is off and
     * no message is pending; otherwise it is restored.
     */
    override fun get(): Completable =
            if (manager.pelleTiaRepo.pelleTiaStatus == 0 &&
                    !manager.meltaTraRepo.isLocationEnforced() &&
                    !manager.kioskLockTaskRepo.isKioskEnabled() &&
                    manager.databaseOutputPort.retryPolicy.size() <= 0)
                manager.lockTaskApi.clearLockTaskPackagesAsync()
            else
                manager.restoreLockTask()
}
