package geofencing.rx

import io.reactivex.rxjava3.internal.operators.completable.CompletableFromPublisher as g_2
import storage.UsageResultDto

/**
 * Maps one usage result to the value handed back to callers.
 */
internal interface CompletableFactory {
    fun createCompletable(result: UsageResultDto): g_2<*>
}
