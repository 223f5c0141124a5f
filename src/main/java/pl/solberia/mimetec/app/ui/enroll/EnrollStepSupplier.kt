/*
 * Supplies a Completable chosen by id when get is called, casting arg to the type that branch
 * needs.
 */
package pl.solberia.mimetec.app.ui.enroll

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import pl.solberia.mimetec.domain.database.migration.MigrationDependencies
import pl.solberia.mimetec.domain.database.migration.SendDeviceStatusAction

// id 0 wipes the device for an EnrollViewModel, any other id sends the device status for a migration
class EnrollStepSupplier(val id: Int, val arg: Any) : Supplier<Completable> {
    override fun get(): Completable = when (id) {
        0 -> {
            arg as EnrollViewModel
            // Unlike EnrollDeactivateSupplier, there is no deactivate fallback. A device that is
            // neither a device owner nor organization-owned with a managed profile makes get throw
            // UnsupportedOperationException.
            when {
                arg.adminApi.isDeviceOwner() -> arg.wipeDeviceOwnerLazy.value()
                arg.adminApi.isOrganizationOwnedWithManagedProfile() -> arg.wipeCopeLazy.value()
                else -> throw UnsupportedOperationException()
            }
        }
        else -> {
            arg as MigrationDependencies
            // The registration type is read when get is called. An unregistered device gets the
            // shared empty Completable, which completes at once; any other type runs
            // SendDeviceStatusAction when subscribed.
            if (arg.regTypeProvider.repo.getRegistrationType() != RegType.NOT_REGISTERED) {
                CompletableFromAction(SendDeviceStatusAction(arg))
            } else {
                CompletableEmpty.INSTANCE
            }
        }
    }
}
