/*
 * Serves as the retryWhen handler: RetryDelayFunction maps each upstream error to either a delay
 * timer or a terminal error.
 */
package domain.rx

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers

internal class RetryConfig @JvmOverloads constructor(
    val maxRetries: Int,
    val delayMillis: Long,
    val scheduler: Scheduler = Schedulers.computation()
) : Function<Flowable<Throwable>, Flowable<Long>> {
    override fun apply(t: Flowable<Throwable>) = t.flatMap(RetryDelayFunction(this))

    /**
     * RetryDelayFunction reads and increments this count. No code here resets it.
     */
    var attempts: Int = 0
}
