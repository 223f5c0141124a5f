/*
 * Bundles the version, location, admin, profile and policy ports that the location-state classes
 * read, and acts as a LocationEnforcing. Invoking it defers to a new LocationStateSupplier, so the
 * check is rebuilt for each subscription. The static helper chooses between enforcing and
 * cancelling location enforcement from the location switch and the installed profiles.
 */
package pl.solberia.mimetec.domain.location.state

import app.policy5.PolicyRepository
import app.repository.ProfileRepository
import app.services.VersionApi
import domain.rx.andThenCompletable
import io.reactivex.rxjava3.core.Completable
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.location.LocationApi

class LocationStateHandler(
        val versionApi: VersionApi,
        val locationApi: LocationApi,
        val adminApi: AdminApi,
        val profileDao: ProfileRepository,
        val policyRepo: PolicyRepository,
        val locationEnforcingAndroidP: DeviceOwnerLocationEnforcingAndroidP
) : LocationEnforcing {

    override fun invoke(): Completable = Completable.defer(LocationStateSupplier(this))

    companion object {

        /**
         * Cancels location enforcing while location is enabled, enforces it for geofencing profiles otherwise.
         */
        @JvmStatic
        fun enforceOrCancel(handler: LocationStateHandler): Completable {
            // The switch and the profile check are read when enforceOrCancel is called, not at
            // subscription, so the choice reflects the state at call time.
            val locationEnabled = handler.locationApi.isLocationEnabled()
            val enforcing = handler.locationEnforcingAndroidP
            return if (locationEnabled) {
                // In each branch, meltaTraRepo.onLocationModeChanged gets the new flag before the
                // enforce or cancel function is chained; enabled location always cancels, even
                // with a geofencing profile.
                Completable.fromAction { enforcing.meltaTraRepo.onLocationModeChanged(false) }
                        .andThenCompletable(CancelEnforcingFunction(enforcing))
            } else if (handler.profileDao.hasProfileType(ProfileType.GEOFENCING)) {
                // Reached only with location off, so only this case passes true.
                Completable.fromAction { enforcing.meltaTraRepo.onLocationModeChanged(true) }
                        .andThenCompletable(EnforceFunction(enforcing))
            } else {
                Completable.fromAction { enforcing.meltaTraRepo.onLocationModeChanged(false) }
                        .andThenCompletable(CancelEnforcingFunction(enforcing))
            }
        }
    }
}
