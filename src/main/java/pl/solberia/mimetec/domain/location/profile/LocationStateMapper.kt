package pl.solberia.mimetec.domain.location.profile

import app.dto.AppRestrictionDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

class LocationStateMapper(val owner: EditLocationProfile) : Function<AppRestrictionDto, Completable> {
    override fun apply(restriction: AppRestrictionDto): Completable {
        // Revokes the applied profile's app restriction. This runs only when one exists, because
        // the Maybe filters out null.
        return owner.restoreLocationRestrictionState.revokeWithRetry(restriction)
    }
}
