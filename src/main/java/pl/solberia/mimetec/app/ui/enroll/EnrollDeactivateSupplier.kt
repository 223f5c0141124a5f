/*
 * Chooses, on each call, the Completable that undoes enrollment, based on the device management
 * mode. A device owner is deactivated when the admin API allows it without a wipe and is wiped
 * otherwise. An organization-owned managed profile is wiped, and any other device is deactivated.
 * startEnrollment calls this through CompletableDefer, so the choice is made at subscription time.
 */
package pl.solberia.mimetec.app.ui.enroll

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier
import pl.solberia.mimetec.domain.deactivate.Reason

class EnrollDeactivateSupplier(
    val viewModel: EnrollViewModel,
    val enrollAborted : Boolean
) : Supplier<Completable> {

    override fun get(): Completable = when {
        viewModel.adminApi.isDeviceOwner() -> when {
            viewModel.adminApi.canDeactivateWithoutWipe() -> viewModel.deactivateByRegistrationLazy.value.deactivate(
                Reason.ENROLL_ABORTED, enrollAborted)
            else -> viewModel.wipeDeviceOwnerLazy.value()
        }
        viewModel.adminApi.isOrganizationOwnedWithManagedProfile() -> viewModel.wipeCopeLazy.value()
        else -> viewModel.deactivateByRegistrationLazy.value.deactivate(
            Reason.ENROLL_ABORTED, enrollAborted)
    }
}
