package pl.solberia.mimetec.domain.enroll

import io.reactivex.rxjava3.core.ObservableEmitter as z_2
import app.enroll.events.EnrollState
import app.enroll.events.PhonePermission
import io.reactivex.rxjava3.functions.Consumer as g_2

class EmitPermissionStatus(
    private val emitter: z_2<EnrollState>,
    private val phonePermission: PhonePermission
) :
    g_2<Any> {

    /**
     * The argument is ignored. It always emits the PhonePermission fixed at construction.
     */
    override fun accept(t: Any) {
        emitter.onNext(phonePermission)
    }
}
