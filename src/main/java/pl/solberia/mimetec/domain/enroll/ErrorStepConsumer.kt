package pl.solberia.mimetec.domain.enroll

import app.enroll.events.DiscoverState
import app.enroll.events.EnrollState
import io.reactivex.rxjava3.functions.Consumer

/**
 * Emits the discover step with the failure attached; other fields are kept.
 */
class ErrorStepConsumer(
    val emitter: io.reactivex.rxjava3.core.ObservableEmitter<EnrollState>,
    val state: DiscoverState
) : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        emitter.onNext(state.copy(error = it))
    }
}
