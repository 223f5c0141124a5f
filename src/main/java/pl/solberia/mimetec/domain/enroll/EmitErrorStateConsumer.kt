package pl.solberia.mimetec.domain.enroll

import app.enroll.events.Acknowledge
import app.enroll.events.EnrollState

class EmitErrorStateConsumer<T : Any>(
    val emitter: eb.z_2<EnrollState>,
    val state: Acknowledge
) : fb.g_2<Throwable> {

    /**
     * This emits a copy of the Acknowledge state with the received throwable set as its error.
     */
    override fun accept(it: Throwable) {
        emitter.onNext(state.copy(error = it))
    }

}
