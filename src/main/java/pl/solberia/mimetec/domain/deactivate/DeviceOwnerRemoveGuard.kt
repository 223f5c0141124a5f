/*
 * When subscribed, fails with DeviceOwnerRemoveException if removal is blocked. Otherwise it
 * releases an active Knox session via DeactivateTask kind 0 and then runs the admin API's removal
 * Completable.
 */
package pl.solberia.mimetec.domain.deactivate

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier
import pl.solberia.mimetec.domain.exception.DeviceOwnerRemoveException

class DeviceOwnerRemoveGuard(val owner: DeactivationDependencies) : Supplier<Completable> {
    override fun get(): Completable {
        val owner = owner
        return if (owner.adminApi.isRemovalBlocked()) {
            Completable.error(DeviceOwnerRemoveException.instance)
        } else {
            Completable.fromAction(DeactivateTask(0, owner)).andThen(owner.adminApi.createRemovalCompletable())
        }
    }
}
