package rx.scheduler

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.internal.schedulers.ExecutorScheduler
import java.util.concurrent.ExecutorService

interface SchedulerProvider {

    fun ioScheduler(): Scheduler

    fun computationScheduler(): Scheduler

    fun newThreadScheduler(): Scheduler

    /**
     * Runs work on a caller-supplied executor, which the caller still releases.
     */
    fun createScheduler(executor: ExecutorService): ExecutorScheduler

}
