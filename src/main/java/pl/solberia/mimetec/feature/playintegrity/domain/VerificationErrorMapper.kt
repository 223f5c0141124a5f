package pl.solberia.mimetec.feature.playintegrity.domain

import geofencing.profile.ProfileActionSupplier
import io.reactivex.rxjava3.functions.Supplier
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

class VerificationErrorMapper(private val useCase: PlayIntegrityUseCase) : Function<Throwable, Completable> {
    /**
     * The handler runs first and the original error is then rethrown, so verify still fails. If
     * the handler itself errors, that error replaces the original.
     */
    override fun apply(it: Throwable): Completable =
        Completable.defer(ProfileActionSupplier(2, it, useCase.handleVerificationError) as Supplier<Completable>)
            .andThen(Completable.error(it))
}
