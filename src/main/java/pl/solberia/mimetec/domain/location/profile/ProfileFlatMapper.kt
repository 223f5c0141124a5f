package pl.solberia.mimetec.domain.location.profile

import app.dto.LocationProfileDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import java.util.concurrent.Callable
import location.dto.LocationDto

class ProfileFlatMapper(
    val owner: LocationProfileDependencies,
    val currentLocation: LocationDto
) : Function<LocationProfileDto, Completable> {
    override fun apply(profile: LocationProfileDto): Completable {
        val dataHolderFactory = owner.dataHolderFactory
        // Builds a holder from the profile, maps it against currentLocation, then passes it to
        // StateFlatMapper. A null from the callable or the mapper fails the Single with
        // NullPointerException, so no state handling runs.
        return SingleFlatMapCompletable(
            SingleMap(
                SingleFromCallable(
                    LocationProfileDataCallable(dataHolderFactory, profile)
                ),
                MovementDataMapper(
                    dataHolderFactory,
                    currentLocation
                )
            ),
            StateFlatMapper(owner)
        )
    }
}
