package enrollstatus

import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable

/**
 * Implementations must return this exact operator type rather than any Completable.
 */
interface EnrollStatusHandler {

    fun handle(data: EnrollStatusData): SingleFlatMapCompletable<*>
}
