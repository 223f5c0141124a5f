/*
 * Picks a required location mode and compares it with the reported one: a geofencing profile
 * forces HIGH_ACCURACY, otherwise the policy's mode applies, and DO_NOT_REQUIRE is used when the
 * policy gives none.
 */
package pl.solberia.mimetec.domain.location.state

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.data.mtp.MtpActionRunnable2 as MtpActionRunnable
import pl.solberia.mimetec.domain.location.LocationMode

/**
 * Changes the location mode when it differs from the required one.
 */
class LocationModeMapper(val handler: LocationStateHandler) : Function<LocationMode, Completable> {

    override fun apply(mode: LocationMode): Completable {
        // The if short-circuits, so the policy repository is not read when a geofencing profile
        // exists.
        val requiredMode = if (handler.profileDao.hasProfileType(ProfileType.GEOFENCING)) {
            LocationMode.HIGH_ACCURACY
        } else {
            handler.policyRepo.getLocationMode() ?: LocationMode.DO_NOT_REQUIRE
        }
        return if (mode == requiredMode) {
            Completable.complete()
        } else {
            // Completable.fromAction runs the action only on subscription, not when apply returns.
            Completable.fromAction(MtpActionRunnable(2, handler, requiredMode))
        }
    }

}
