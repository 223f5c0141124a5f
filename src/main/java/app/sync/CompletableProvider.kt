package app.sync

import io.reactivex.rxjava3.core.Completable as b_2
import storage.DataUsageRequestDto

/**
 * Converts a DataUsageRequestDto into the b_2 returned to the caller.
 */
interface CompletableProvider {
    fun toCompletable(request: DataUsageRequestDto): b_2
}
