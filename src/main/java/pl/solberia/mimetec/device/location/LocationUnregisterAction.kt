package pl.solberia.mimetec.device.location

import domain.rx.completeIfNotDisposed

class LocationUnregisterAction(
    private val api: GoogleLocationApi,
) : eb.d_2 {

    override fun a(emitter: eb.b_2) = with(api) {
        logger.onReset()
        // Removing the update callback completes the emitter; failures go to
        // LocationFailureHandler.
        client.value.d(locationCallback)
            .c(t6.i_2.a, FunctionConsumer { emitter.completeIfNotDisposed() })
            .q(LocationFailureHandler(emitter))
        Unit
    }
}
