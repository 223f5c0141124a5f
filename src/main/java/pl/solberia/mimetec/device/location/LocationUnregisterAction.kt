/*
 * Stops the API's continuous location callback when a Completable is subscribed. Success completes
 * it on the main thread, and failures go to LocationFailureHandler, which may still complete it.
 */
package pl.solberia.mimetec.device.location

import domain.rx.completeIfNotDisposed
import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.core.CompletableOnSubscribe
import com.google.android.gms.tasks.TaskExecutors

class LocationUnregisterAction(
    private val api: GoogleLocationApi,
) : CompletableOnSubscribe {

    override fun subscribe(emitter: CompletableEmitter) = with(api) {
        logger.onReset()
        client.removeLocationUpdates(locationCallback)
            .addOnSuccessListener(TaskExecutors.MAIN_THREAD, FunctionConsumer { emitter.completeIfNotDisposed() })
            .addOnFailureListener(LocationFailureHandler(emitter))
        Unit
    }
}
