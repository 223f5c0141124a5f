package recovery

import enrollstatus.EnrollStatusData
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import io.reactivex.rxjava3.internal.operators.single.SingleMap as k_2

/**
 * Source of the retry, status-wrapping and error completables for recovery.
 */
interface RecoveryCompletables {
    fun getRetryCompletable(): k_2<*, *>
    fun wrapCompletable(status: EnrollStatusData): SingleFlatMapCompletable<*>
    fun errorCompletable(throwable: Throwable): SingleFlatMapCompletable<*>
}
