package pl.solberia.mimetec.domain.enroll

import io.reactivex.rxjava3.core.ObservableEmitter as z_2
import app.enroll.events.EnrollState
import io.reactivex.rxjava3.functions.Consumer as g_2

class EmitErrorOnFailure(private val emitter: z_2<EnrollState>) :
    g_2<Any> {

    /**
     * A non-Throwable argument throws ClassCastException before the emitter is used.
     */
    override fun accept(t: Any) {
        emitter.onError(t as Throwable)
    }
}
