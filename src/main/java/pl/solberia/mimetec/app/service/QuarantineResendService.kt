/*
 * As a JobScheduler job, the service reads the quarantined results through PelleTiaRepoCallable
 * and splits the list into ResultEnvelope items. It sends the items one by one with
 * PelleTiaSendMapper on the io scheduler. The job reports itself finished at once, while the Rx
 * chain goes on in the background.
 */
package pl.solberia.mimetec.app.service

import android.annotation.SuppressLint
import android.app.job.JobParameters
import android.app.job.JobService

import pl.solberia.mimetec.app.module_logger.ServiceLogger
import app.quarantine.PelleTiaRepoCallable
import app.quarantine.PelleTiaSendMapper
import app.quarantine.PelleTiaSpecification
import app.quarantine.ListToObservableMapper

import dagger.android.AndroidInjection

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable

import javax.inject.Inject

import pl.solberia.mimetec.domain.ResultEnvelope

import rx.scheduler.SchedulerProvider

/**
 * Resends the results kept in quarantine.
 */
@SuppressLint("SpecifyJobSchedulerIdRange")
class QuarantineResendService : JobService() {
    @Inject
    lateinit var sendResultsFromQuarantine: PelleTiaSpecification

    @Inject
    lateinit var scheduler: SchedulerProvider

    @Inject
    lateinit var serviceLogger: ServiceLogger

    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
        serviceLogger.onOrigin("QuarantineResendService")
    }

    override fun onDestroy() {
        super.onDestroy()
        serviceLogger.onOpenUrl("QuarantineResendService")
    }

    override fun onStartJob(params: JobParameters?): Boolean {
        // concatMapCompletableDelayError sends items in order, each after the previous one
        // completes. It holds back errors until all items have been tried, so one failed send does
        // not skip the rest. The casts only satisfy the compiler, since generics are erased at
        // runtime, and the empty error consumer discards the final error.
        SingleFromCallable(PelleTiaRepoCallable(sendResultsFromQuarantine))
            .flatMapObservable(ListToObservableMapper as Function<Any, Observable<ResultEnvelope>>)
            .concatMapCompletableDelayError(PelleTiaSendMapper(sendResultsFromQuarantine) as Function<ResultEnvelope, Completable>)
            .subscribeOn(scheduler.io())
            .subscribe(CallbackCompletableObserver(Functions.emptyConsumer(), Functions.EMPTY_ACTION))
        // Returning false tells JobScheduler the job is done, without waiting for the Rx work
        // started above.
        return false
    }

    /**
     * Returning false asks JobScheduler not to reschedule the job when it is stopped.
     */
    override fun onStopJob(params: JobParameters?) = false

}
