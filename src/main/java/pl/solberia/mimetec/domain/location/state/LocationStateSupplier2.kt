/*
 * Decides on each subscription whether location gets switched off. An installed geofencing profile
 * always leaves location as it is, whatever the policy says.
 */
package pl.solberia.mimetec.domain.location.state

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier
import pl.solberia.mimetec.core.shared.common.data.model.policy.LocationStatePolicy
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType

/**
 * Disables location when the policy requires it and no geofencing profile is installed.
 */
class LocationStateSupplier2(val handler: LocationStateHandler) : Supplier<Completable> {

    override fun get(): Completable =
        if (handler.profileDao.hasProfileType(ProfileType.GEOFENCING)) {
            Completable.complete()
        } else if (handler.policyRepo.getPendingPolicy()?.location?.state == LocationStatePolicy.LOCATION_DISABLED) {
            Completable.fromAction(LocationSetEnabledAction(handler, false))
        } else {
            Completable.complete()
        }

}
