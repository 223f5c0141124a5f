/*
 * Decides, on each get() call, whether registration needs follow-up work. It reads the stored
 * registration type and checks two Knox permissions through the permission API. It then returns
 * either an empty Completable or a chain that creates a Task and runs it.
 */
package registration

import io.reactivex.rxjava3.functions.Supplier

import io.reactivex.rxjava3.core.Completable

import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable

import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType

class RegistrationCompletableSupplier(private val registration: RegistrationDependencies) :
    Supplier<Completable> {

    /**
     * Only KNOX_MDM registration can need extra work; every other type gets CompletableEmpty.INSTANCE.
     */
    override fun get(): Completable =
        if (registration.regTypeProvider.repo.getRegistrationType() == RegType.KNOX_MDM) {
            // Work is skipped only when both permissions are allowed; if either is missing, the
            // chain is built.
            if (registration.api.isPackageAllowed("com.samsung.android.knox.permission.KNOX_SECURITY")
                && registration.api.isPackageAllowed(
                    "com.samsung.android.knox.permission.KNOX_RESTRICTION_MGMT"
                )
            ) {
                CompletableEmpty.INSTANCE
            } else {
                // Nothing runs until subscription; the callable's result goes to the initializer,
                // which expects a Task.
                SingleFlatMapCompletable(SingleFromCallable(RegistrationMaybeMapper()), RegistrationInitializer(registration))
            }
        } else {
            CompletableEmpty.INSTANCE
        }
}
