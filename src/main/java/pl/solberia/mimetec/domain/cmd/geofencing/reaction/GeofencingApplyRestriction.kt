/*
 * Applies an app restriction profile for a geofencing reaction, choosing the path by whether the
 * owner reports that the profile info needs reapplying; the reapply path chains
 * GeofencingCacheConsumer, GeofencingMaybeMapper and GeofencingRestrictionMapper.
 */
package pl.solberia.mimetec.domain.cmd.geofencing.reaction

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier
import pl.solberia.mimetec.domain.cmd.application.restriction.AppRestrictionProfileAddData

internal class GeofencingApplyRestriction(
    @JvmField val owner: AppRestrictionReaction,
    @JvmField val payload: AppRestrictionProfileAddData
) : Supplier<Completable> {
    override fun get(): Completable = when (owner.requiresReapply(payload.profileData.info)) {
        // The deletion must succeed before the profile is stored, and an empty Maybe completes
        // without re-adding anything.
        true -> io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess(
            owner.delRestrictionProfile(payload.restrictionData),
            GeofencingCacheConsumer(owner, payload)
        )
            .flatMapMaybe(GeofencingMaybeMapper(owner))
            .flatMapCompletable(GeofencingRestrictionMapper(owner))
        false -> owner.applyProfile(payload.profileData.info)
    }
}
