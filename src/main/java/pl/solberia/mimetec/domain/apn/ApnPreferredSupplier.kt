/*
 * Builds the step that checks the preferred state of a stored APN entry, run only for requests
 * flagged as preferred.
 */
package pl.solberia.mimetec.domain.apn

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Supplier
import apn.profile.ApnProfileDto
import apn.profile.KnoxApnDto

class ApnPreferredSupplier(
    private val entryId: Long,
    private val request: ApnProfileDto,
    private val useCase: ApnUseCase
) : Supplier<CompletableSource> {
    // Only APNs flagged as preferred are set as preferred on the device
    override fun get(): CompletableSource {
        // Throws ClassCastException if apnData is not a KnoxApnDto.
        return if ((request.apnData as KnoxApnDto).preferred) {
            // The store's isApnActive result for entryId is passed to ApnPreferredCheckMapper, so
            // an inactive entry ends in ApnSetPreferredException.
            Single.fromCallable(PreferredApnCallable(useCase, entryId))
                .flatMapCompletable(ApnPreferredCheckMapper)
        } else Completable.complete()
    }
}
