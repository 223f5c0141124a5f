package app.sync3

import domain.task.result.TaskResult
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction

class ResultToCompletable(
    private val owner: EnvelopeSyncService,
) : Function<TaskResult, Completable> {

    /**
     * Nothing runs until subscription, and every subscription runs the action again.
     */
    override fun apply(t: TaskResult): Completable =
        CompletableFromAction(
            DispatchRunnable(0, owner, t)
        )
}
