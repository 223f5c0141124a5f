package location

import app.policy5.PolicyRepository
import app.repository.ProfileRepository
import app.services.VersionApi
import app.status.DeviceStatusProvider
import devicepolicy.location.KnoxLocationPolicyController
import devicepolicy.location.LocationPolicyController
import pl.solberia.mimetec.domain.SolberiaRepositoryHolder
import pl.solberia.mimetec.domain.api.AdminApi
import rx.scheduler.SchedulerProvider

/**
 * What the location policy steps share: the device-owner controller that sets the location state, the
 * stored policy, the version checks (settings) that tell whether the state can be set, the schedulers and
 * the registration type.
 */
class LocationPolicyManager(
    val controller: LocationPolicyController,
    val knoxController: KnoxLocationPolicyController,
    val repository: PolicyRepository,
    val settings: VersionApi,
    val scheduler: SchedulerProvider,
    val regTypeProvider: SolberiaRepositoryHolder,
    val profileRepository: ProfileRepository,
    val adminApi: AdminApi,
) : DeviceStatusProvider
