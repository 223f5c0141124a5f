/*
 * Runs as a WorkManager job that loads an inactivity policy and runs the inactivity check with it,
 * blocking the worker thread until the Result is known.
 */
package pl.solberia.mimetec.app.work.inactive

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Consumer
import injection.ServiceAction
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatMapCompletable
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnError
import javax.inject.Inject
import app.command3.ErrorCallbacks
import pl.solberia.mimetec.domain.inactivity.CheckInactivityFlatMap
import pl.solberia.mimetec.domain.inactivity.InactivityContext
import pl.solberia.mimetec.domain.inactivity.LoadPolicyCallable
import rx.scheduler.SchedulerProvider

class InactivityWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    /**
     * Serves both the policy load and the inactivity check.
     */
    @Inject
    lateinit var executeInactivityAction: InactivityContext

    @Inject
    lateinit var miscellaneousLogger: ErrorCallbacks

    @Inject
    lateinit var scheduler: SchedulerProvider

    init {
        // This fills the @Inject fields that doWork reads; reading a lateinit field that was never
        // set throws.
        ServiceAction.injectWithDagger(this, context)
    }

    /**
     * The policy is loaded first; if the Maybe is empty, the inactivity check is skipped.
     * Throwables go to miscellaneousLogger.onThrowable, and the work then ends with Result.retry().
     */
    override fun doWork(): Result {
        // An empty Maybe makes the flatMap complete at once, so a missing policy still ends in
        // Result.Success. subscribeOn moves the policy load and the check onto the provider's
        // new-thread scheduler, while blockingGet holds the calling thread.
        return SingleDoOnError(
                MaybeFlatMapCompletable(MaybeFromCallable(LoadPolicyCallable(executeInactivityAction)), CheckInactivityFlatMap(executeInactivityAction))
                        .andThen(Single.just<Result>(Result.Success())),
                Consumer<Throwable> { miscellaneousLogger.onThrowable(it) }
        )
                .onErrorReturnItem(Result.retry())
                .subscribeOn(scheduler.newThreadScheduler())
                .blockingGet()
    }

}
