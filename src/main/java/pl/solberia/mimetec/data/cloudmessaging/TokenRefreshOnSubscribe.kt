/*
 * Completion listener for token deletion that starts a refetch in the background. It wraps
 * TaskRunnable kind 0 in a Completable on a new thread, so the blocking fetch stays off the
 * listener's thread, and starts it with subscribeIgnoring.
 */
package pl.solberia.mimetec.data.cloudmessaging

import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import domain.rx.subscribeIgnoring
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class TokenRefreshOnSubscribe(val api: FcmApi): OnCompleteListener<Void> {
    /**
     * The deletion task is not inspected, so the refetch runs whatever the deletion outcome was.
     */
    override fun onComplete(task: Task<Void>) {
        val completable = CompletableFromAction(TaskRunnable(0, api))
            .subscribeOn(api.scheduler.newThreadScheduler())
        completable.subscribeIgnoring()
    }
}
