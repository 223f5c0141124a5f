package pl.solberia.mimetec.domain.location.profile

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable

class StateFlatMapper(val owner: LocationProfileDependencies) : Function<LocationProfileDataHolder, Completable> {
    override fun apply(dataHolder: LocationProfileDataHolder): Completable {
        // Picks the specification for the profile's type, then runs the schedule and restriction
        // branches against this same dataHolder.
        return SingleFlatMapCompletable(
            SingleFromCallable(
                LocationStateSourceCallable(
                    owner,
                    dataHolder
                )
            ),
            SpecificationFlatMapper(
                owner,
                dataHolder
            )
        )
    }
}
