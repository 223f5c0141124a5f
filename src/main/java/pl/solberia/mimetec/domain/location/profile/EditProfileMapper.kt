package pl.solberia.mimetec.domain.location.profile

import app.dto.LocationProfileDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatMapCompletable
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable
import domain.rx.andThenCompletable

class EditProfileMapper(
    val owner: EditLocationProfile,
    val profileData: LocationProfileDto
) : Function<LocationProfileDto, Completable> {
    /**
     * Order: stop location updates, revoke the old profile's app restriction if it has one, then
     * apply profileData. An empty restriction still goes on to apply. Any error stops the chain.
     */
    override fun apply(appliedProfile: LocationProfileDto): Completable {
        return owner.locationApi.stopLocationUpdates().andThenCompletable {
            MaybeFlatMapCompletable(
                MaybeFromCallable(
                    AppliedProfileCallable(appliedProfile)
                ),
                LocationStateMapper(owner)
            )
                .andThenCompletable {
                    owner.applyLocationProfile.applyProfile(profileData)
                }
        }
    }
}
