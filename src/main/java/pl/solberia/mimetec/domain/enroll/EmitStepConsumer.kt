package pl.solberia.mimetec.domain.enroll

import app.enroll.events.CustomEula
import app.enroll.events.EnrollState
import io.reactivex.rxjava3.disposables.c_2

class EmitStepConsumer<T : Any>(
    val emitter: eb.z_2<EnrollState>,
    val step: CustomEula
) : fb.g_2<c_2> {

    /**
     * The argument is ignored, and the same CustomEula step is emitted on every call.
     */
    override fun accept(it: c_2) {
        emitter.onNext(step)
    }

}
