package app.connectivity3

import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction as f_2
import rx.scheduler.SchedulerProvider

class ConnectivityChecker(
    private val scheduler: SchedulerProvider
) {

    fun probeConnectivity() = f_2(TaskRunnable(0, this))
        .subscribeOn(scheduler.newThreadScheduler())
}
