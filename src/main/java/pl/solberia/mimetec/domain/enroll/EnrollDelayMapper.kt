/*
 * Maps a flag to a Completable. For true it waits 5 seconds and then runs a SetFlagRunnable built
 * from the EnrollFlow. For false it completes at once and runs no action.
 */
package pl.solberia.mimetec.domain.enroll

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import pl.solberia.mimetec.domain.enroll.SetFlagRunnable as EnrollFlowRunnable

class EnrollDelayMapper(
    private val enrollFlow: EnrollFlow
) : Function<Boolean, Completable> {
    override fun apply(it: Boolean): Completable {
        val completable =
            if (it) {
                // The timer fires on the computation scheduler, so the runnable runs on that
                // thread and not on the subscriber's. Each subscription starts its own 5 second
                // wait.
                Completable.timer(
                    5L,
                    TimeUnit.SECONDS,
                    Schedulers.computation()
                ).andThen(
                    Completable.fromAction(EnrollFlowRunnable(enrollFlow))
                )
            } else {
                Completable.complete()
            }
        return completable
    }

}
