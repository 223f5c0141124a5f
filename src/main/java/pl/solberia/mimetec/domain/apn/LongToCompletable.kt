/*
 * Maps each APN profile id to a Completable that removes it through ApnRemoveRunnable.
 */
package pl.solberia.mimetec.domain.apn

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

class LongToCompletable(
    private val apnRemoveHandler: ApnRepositoryHolder
) : Function<Long, Completable> {
    /**
     * Removal waits for subscription, and each id gets its own Completable, so the mapper fits
     * flatMapCompletable over a stream of ids.
     */
    override fun apply(profileId: Long): Completable {
        return Completable.fromAction(ApnRemoveRunnable(apnRemoveHandler, profileId))
    }
}
