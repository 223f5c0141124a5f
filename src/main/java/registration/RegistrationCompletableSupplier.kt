package registration

import io.reactivex.rxjava3.functions.Supplier as q_2

import io.reactivex.rxjava3.core.Completable

import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty as d_2
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable as h_2

import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType

class RegistrationCompletableSupplier(private val registration: RegistrationDependencies) :
    q_2<Completable> {

    /**
     * Only KNOX_MDM registration can need extra work; every other type gets d_2.INSTANCE.
     */
    override fun get(): Completable =
        if (registration.regTypeProvider.repo.getRegistrationType() == RegType.KNOX_MDM) {
            // Initialization is skipped only when both permissions are allowed. If either is
            // missing, RegistrationInitializer runs.
            if (registration.api.isPackageAllowed("com.samsung.android.knox.permission.KNOX_SECURITY")
                && registration.api.isPackageAllowed(
                    "com.samsung.android.knox.permission.KNOX_RESTRICTION_MGMT"
                )
            ) {
                d_2.INSTANCE
            } else {
                SingleFlatMapCompletable(h_2(RegistrationMaybeMapper()), RegistrationInitializer(registration))
            }
        } else {
            d_2.INSTANCE
        }
}
