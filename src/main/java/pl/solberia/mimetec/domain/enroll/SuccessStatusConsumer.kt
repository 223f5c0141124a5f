/*
 * On a successful activation result, emits the stored Activate state copied with accepted set to
 * true. The ActivateDeviceData value itself is never read; only its arrival matters.
 */
package pl.solberia.mimetec.domain.enroll

import app.enroll.events.Activate
import app.enroll.events.EnrollState
import io.reactivex.rxjava3.functions.Consumer
import pl.solberia.mimetec.domain.registration.activate.ActivateDeviceData

class SuccessStatusConsumer(
    val emitter: io.reactivex.rxjava3.core.ObservableEmitter<EnrollState>,
    val state: Activate
) : Consumer<ActivateDeviceData> {
    override fun accept(it: ActivateDeviceData) {
        emitter.onNext(state.copy(accepted = true))
    }
}
