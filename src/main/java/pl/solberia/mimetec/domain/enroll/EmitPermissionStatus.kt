/*
 * A Consumer that ignores its argument and emits the fixed PhonePermission status.
 * PhonePermissionEnroller uses it on subscribe, so the status is shown before waiting for an
 * event.
 */
package pl.solberia.mimetec.domain.enroll

import io.reactivex.rxjava3.core.ObservableEmitter
import app.enroll.events.EnrollState
import app.enroll.events.PhonePermission
import io.reactivex.rxjava3.functions.Consumer

class EmitPermissionStatus(
    private val emitter: ObservableEmitter<EnrollState>,
    private val phonePermission: PhonePermission
) :
    Consumer<Any> {

    override fun accept(t: Any) {
        emitter.onNext(phonePermission)
    }
}
