/*
 * Wraps an HTTPS reachability probe in a Completable that runs on a new thread only once it is
 * subscribed.
 */
package app.connectivity3

import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import rx.scheduler.SchedulerProvider

class ConnectivityChecker(
    private val scheduler: SchedulerProvider
) {

    fun probeConnectivity() = CompletableFromAction(TaskRunnable(0, this))
        .subscribeOn(scheduler.newThreadScheduler())
}
