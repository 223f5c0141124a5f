/*
 * Processes a new location as a chain. UninstallPolicyAction runs first with this instance and the
 * data. Then the location profile is handled, and CheckMtpMockLocation checks the location's
 * status last. The profile and check steps are built inside the lambda passed to
 * andThenCompletable.
 */
package pl.solberia.mimetec.domain.location

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.internal.operators.completable.CompletableAndThenCompletable
import location.dto.LocationDto
import location.LocationSession
import domain.rx.andThenCompletable
import pl.solberia.mimetec.domain.cmd.application.UninstallPolicyAction
import pl.solberia.mimetec.domain.location.profile.LocationProfileDependencies

class HandleNewLocation(
    val repository: LocationSession,
    val handleLocationProfile: LocationProfileDependencies,
    val checkMtpMockLocation: CheckMtpMockLocation
) {

    operator fun invoke(data: LocationDto): Completable = Completable
        .fromAction(UninstallPolicyAction(1, this, data))
        .andThenCompletable {
            handleLocationProfile(data)
                .andThen(checkMtpMockLocation.check(data.status))
        }

}
