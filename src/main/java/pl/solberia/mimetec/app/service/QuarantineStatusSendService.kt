/*
 * As a JobScheduler job, the service builds the quarantine status send through
 * QuarantineFlowSupplier and subscribes to it on the io scheduler. It reports the job as finished
 * right away.
 */
package pl.solberia.mimetec.app.service

import android.annotation.SuppressLint
import android.app.job.JobParameters
import android.app.job.JobService

import pl.solberia.mimetec.app.module_logger.ServiceLogger
import app.quarantine.QuarantineFlowSupplier
import app.quarantine.QuarantineSendSpecification

import dagger.android.AndroidInjection

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver

import javax.inject.Inject

import rx.scheduler.SchedulerProvider

/**
 * Service used to send quarantine status.
 */
@SuppressLint("SpecifyJobSchedulerIdRange")
class QuarantineStatusSendService : JobService() {

    @Inject
    lateinit var sendQuarantineStatus: QuarantineSendSpecification

    @Inject
    lateinit var scheduler: SchedulerProvider

    @Inject
    lateinit var serviceLogger: ServiceLogger

    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
        serviceLogger.onOrigin("QuarantineStatusSendService")
    }

    override fun onDestroy() {
        super.onDestroy()
        serviceLogger.onOpenUrl("QuarantineStatusSendService")
    }

    override fun onStartJob(params: JobParameters?): Boolean {
        // defer calls the supplier again on each subscription, and subscribeOn moves that call to
        // the io thread, so building the work also happens off the main thread. The empty error
        // consumer drops any failure.
        Completable.defer(QuarantineFlowSupplier(sendQuarantineStatus))
            .subscribeOn(scheduler.io())
            .subscribe(CallbackCompletableObserver(Functions.emptyConsumer(), Functions.EMPTY_ACTION))
        return false
    }

    override fun onStopJob(params: JobParameters?): Boolean {
        // No reschedule is requested when the system stops the job.
        return false
    }

}
