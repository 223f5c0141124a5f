/*
 * Supplies RxJava schedulers: the Android main thread, the library's computation, io and
 * new-thread pools, and a wrapper around a caller's ExecutorService. mainThreadScheduler has no
 * override, so it lies outside SchedulerProvider.
 */
package pl.solberia.mimetec.app

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.internal.schedulers.ExecutorScheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.ExecutorService
import rx.scheduler.SchedulerProvider

class SchedulersProvider() : SchedulerProvider {

    fun mainThreadScheduler(): Scheduler = AndroidSchedulers.mainThread()

    override fun computationScheduler(): Scheduler = Schedulers.computation()

    override fun ioScheduler(): Scheduler = Schedulers.io()

    override fun newThreadScheduler(): Scheduler = Schedulers.newThread()

    /**
     * With both flags false, disposing work does not interrupt its thread, and tasks are not
     * queued one at a time for fairness.
     */
    override fun createScheduler(executor: ExecutorService): ExecutorScheduler = ExecutorScheduler(executor, false, false)
}
