/*
 * Completes a Completable when a Task succeeds, ignoring its Void result, which may be null.
 */
package pl.solberia.mimetec.device.location

import com.google.android.gms.tasks.OnSuccessListener
import io.reactivex.rxjava3.core.CompletableEmitter
import domain.rx.completeIfNotDisposed

internal class UnregisterCompletionCallback(private val emitter: CompletableEmitter) : OnSuccessListener<Void> {
    override fun onSuccess(it: Void?) {
        emitter.completeIfNotDisposed()
    }
}
