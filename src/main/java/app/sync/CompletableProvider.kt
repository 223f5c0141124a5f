package app.sync

import io.reactivex.rxjava3.core.Completable
import storage.DataUsageRequestDto

/**
 * Converts a DataUsageRequestDto into the Completable returned to the caller.
 */
interface CompletableProvider {
    fun toCompletable(request: DataUsageRequestDto): Completable
}
