/*
 * Decides for each error whether retryWhen resubscribes: a timer emission after delayMillis
 * triggers a retry, while an error ends the stream.
 */
package domain.rx

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.TimeUnit

internal class RetryDelayFunction(private val config: RetryConfig) : Function<Throwable, Flowable<Long>> {
    override fun apply(throwable: Throwable): Flowable<Long> {
        val maxRetries = config.maxRetries
        val delay = config.delayMillis
        val scheduler = config.scheduler
        // A limit of zero retries without end
        return if (maxRetries == 0) {
            Flowable.timer(
                delay,
                TimeUnit.MILLISECONDS,
                scheduler
            )
        } else if (config.attempts++ < maxRetries) {
            // The postfix increment compares before adding: with maxRetries 3, attempts 0, 1 and 2
            // pass and the fourth error fails.
            Flowable.timer(
                delay,
                TimeUnit.MILLISECONDS,
                scheduler
            )
        } else {
            // The original throwable is passed on, so the retried Completable fails with that
            // error.
            Flowable.error(
                throwable
            )
        }
    }
}
