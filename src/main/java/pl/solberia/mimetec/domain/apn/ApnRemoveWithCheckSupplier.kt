/*
 * Builds the removal chain for profile entries, used only when the APN API is available.
 */
package pl.solberia.mimetec.domain.apn

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.functions.Supplier
import pl.solberia.mimetec.data.mtp.ProfileWallpaperCallable

class ApnRemoveWithCheckSupplier(private val holder: ApnRepositoryHolder) : Supplier<CompletableSource> {
    override fun get(): CompletableSource {
        // The availability is checked when get is called; when it is missing, the result completes
        // and nothing else runs.
        return if (holder.versionApi.isApnApiAvailable()) {
            // Each Long from the flattened list gets its own Completable; ApnRunnable runs only
            // after all of them complete, and it still runs when the list is empty or the callable
            // returns null.
            Maybe.fromCallable(ProfileWallpaperCallable(1, holder))
                .flatMapObservable(FlattenList)
                .flatMapCompletable(LongToCompletable(holder))
                .andThen(Completable.fromAction(ApnRunnable(0, holder)))
        } else Completable.complete()
    }
}
