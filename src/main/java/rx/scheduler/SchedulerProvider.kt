/*
 * Implementations supply the IO, computation, new-thread and executor-backed schedulers;
 * background and io default to ioScheduler, main to the Android main thread, and ui to main.
 */
package rx.scheduler

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.internal.schedulers.ExecutorScheduler
import java.util.concurrent.ExecutorService

interface SchedulerProvider {

    fun ioScheduler(): Scheduler

    fun background(): Scheduler = ioScheduler()

    fun io(): Scheduler = ioScheduler()

    fun main(): Scheduler = AndroidSchedulers.mainThread()

    fun ui(): Scheduler = main()

    fun computationScheduler(): Scheduler

    fun newThreadScheduler(): Scheduler

    fun createScheduler(executor: ExecutorService): ExecutorScheduler

}
