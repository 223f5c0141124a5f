/*
 * Completes the emitter, unless it is disposed, when a task finishes. The task is never inspected,
 * so failure or cancellation also completes it.
 */
package pl.solberia.mimetec.device.location

import domain.rx.completeIfNotDisposed
import io.reactivex.rxjava3.core.CompletableEmitter
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class SuccessCompletionHandler(private val emitter: CompletableEmitter) : OnCompleteListener<Void> {

    override fun onComplete(task: Task<Void>) {
        emitter.completeIfNotDisposed()
    }
}
