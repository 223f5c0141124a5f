package pl.solberia.mimetec.device.location

import domain.rx.completeIfNotDisposed
import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.core.CompletableOnSubscribe
import com.google.android.gms.tasks.TaskExecutors

class LocationUnregisterAction(
    private val api: GoogleLocationApi,
) : CompletableOnSubscribe {

    override fun a(emitter: CompletableEmitter) = with(api) {
        logger.onReset()
        // Removing the update callback completes the emitter; failures go to
        // LocationFailureHandler.
        client.value.d(locationCallback)
            .c(TaskExecutors.a, FunctionConsumer { emitter.completeIfNotDisposed() })
            .q(LocationFailureHandler(emitter))
        Unit
    }
}
