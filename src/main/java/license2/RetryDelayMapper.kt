/*
 * Turns every retry error into one emission after ten seconds on the computation scheduler.
 */
package license2

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers as a_2
import java.util.concurrent.TimeUnit
import org.reactivestreams.Publisher

object RetryDelayMapper : Function<Throwable, Publisher<Long>> {
    /**
     * The error is ignored, so every failure waits the same time.
     */
    override fun apply(error: Throwable): Publisher<Long> =
        Flowable.timer(10, TimeUnit.SECONDS, a_2.computation())
}
