package pl.solberia.mimetec.domain.location.profile

import java.util.concurrent.Callable

import pl.solberia.mimetec.core.shared.common.data.model.profile.location.LocationType
import app.location.spec.LocationSpecification

class LocationStateSourceCallable(
    val owner: LocationProfileDependencies,
    val dataHolder: LocationProfileDataHolder
) : Callable<LocationSpecification> {
    override fun call(): LocationSpecification {
        val specificationFactory = owner.specificationFactory
        val data = dataHolder.profile
        // Each location type maps to its own specification. The when has no else, so a new
        // LocationType value needs a branch here before this compiles.
        return when (data.type) {
            LocationType.INTERVAL -> specificationFactory.intervalLocationSpecification
            LocationType.MOVING -> specificationFactory.movingLocationSpecification
            LocationType.FORCE -> specificationFactory.forceLocationSpecification
        }
    }
}
