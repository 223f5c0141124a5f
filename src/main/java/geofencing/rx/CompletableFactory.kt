/*
 * Contract for turning a usage result into a Completable built from a publisher.
 */
package geofencing.rx

import io.reactivex.rxjava3.internal.operators.completable.CompletableFromPublisher
import storage.UsageResultDto

interface CompletableFactory {
    fun createCompletable(result: UsageResultDto): CompletableFromPublisher<*>
}
