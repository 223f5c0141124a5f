/*
 * Chooses location handling by OS version. Q and later go through LocationPolicySupplier, P uses
 * enforceOrCancel, and older versions map the current mode through LocationModeMapper.
 */
package pl.solberia.mimetec.domain.location.state

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Supplier

class LocationStateSupplier(private val owner: LocationStateHandler) : Supplier<Completable> {
    override fun get(): Completable =
        if (owner.versionApi.isAndroidQOrLater()) {
            Completable.defer(LocationPolicySupplier(owner))
        } else if (owner.versionApi.isAndroidPOrLater()) {
            Completable.defer { LocationStateHandler.enforceOrCancel(owner) }
        } else {
            // The mode is read at subscription, not when get runs.
            Single.fromCallable { owner.locationApi.getLocationMode() }.flatMapCompletable(LocationModeMapper(owner))
        }
}
