/*
 * On Android Q and later, enabled location is passed on to LocationStateSupplier2. Otherwise
 * location is switched on only when a geofencing profile or a pending enforced policy requires it.
 */
package pl.solberia.mimetec.domain.location.state

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier
import pl.solberia.mimetec.core.shared.common.data.model.policy.LocationStatePolicy
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType

class LocationPolicySupplier(private val owner: LocationStateHandler) : Supplier<Completable> {
    override fun get(): Completable =
        if (owner.locationApi.isLocationEnabled()) {
            Completable.defer(LocationStateSupplier2(owner))
        } else {
            // A missing pending policy or location section gives null, which does not match, so
            // only the profile check applies.
            if (owner.profileDao.hasProfileType(ProfileType.GEOFENCING) || (owner.policyRepo.getPendingPolicy()?.location?.state == LocationStatePolicy.LOCATION_ENFORCED)) {
                Completable.fromAction(LocationSetEnabledAction(owner, true))
            } else {
                // No requirement applies, so the chain completes without any change.
                Completable.complete()
            }
        }
}
