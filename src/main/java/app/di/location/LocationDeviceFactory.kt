package app.di.location

import app.eventbus2.EventBus
import app.services.VersionApi
import location.LocationSession
import pl.solberia.mimetec.app.di.EmCProvider
import pl.solberia.mimetec.app.di.ServiceProviderFactory
import pl.solberia.mimetec.device.location.GetLocationHighAccuracyStatus
import pl.solberia.mimetec.device.location.LocationAccuracyCheck
import pl.solberia.mimetec.domain.location.LocationContext
import pl.solberia.mimetec.domain.location.LocationModeRepository
import app.policy5.PolicyRepository
import javax.inject.Provider

/**
 * Builds a LocationAccuracyCheck from seven dependencies. Two of them come from shared factory
 * types rather than typed providers: ServiceProviderFactory supplies the PolicyRepository and
 * EmCProvider supplies the VersionApi.
 */
internal class LocationDeviceFactory(
    val module: LocationModule,
    val locationRepo: Provider<LocationSession>,
    val policyRepo: ServiceProviderFactory,
    val locationModeRepo: Provider<LocationModeRepository>,
    val versionApi: EmCProvider,
    val interactionRequiredEventBus: Provider<EventBus>,
    val getLocationHighAccuracyStatus: Provider<GetLocationHighAccuracyStatus>,
    val sendLocationAccuracy: Provider<LocationContext>,
) : Provider<LocationAccuracyCheck> {
    override fun get(): LocationAccuracyCheck {
        val locationRepository = locationRepo.get() as LocationSession
        // These factories return an untyped value, so the cast here is what enforces the expected
        // type. A wrong binding fails on this line rather than at compile time.
        val policy = policyRepo.get() as PolicyRepository
        val locationMode = locationModeRepo.get() as LocationModeRepository
        val version = versionApi.get() as VersionApi
        val eventBus = interactionRequiredEventBus.get() as EventBus
        val accuracyStatus = getLocationHighAccuracyStatus.get() as GetLocationHighAccuracyStatus
        val sender = sendLocationAccuracy.get() as LocationContext
        // The constructor takes the arguments in field order, with the repository first and
        // LocationContext last.
        return LocationAccuracyCheck(locationRepository, policy, locationMode, version, eventBus, accuracyStatus, sender)
    }
}
