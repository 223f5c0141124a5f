package pl.solberia.mimetec.domain.enroll

import app.enroll.events.DiscoverState
import app.enroll.events.EnrollState
import io.reactivex.rxjava3.functions.Consumer

/**
 * Emits the discover step as succeeded once discovery answers; the answer itself is not read.
 */
class StepSuccessConsumer(
    val emitter: io.reactivex.rxjava3.core.ObservableEmitter<EnrollState>,
    val state: DiscoverState
) : Consumer<Any> {
    override fun accept(it: Any) {
        emitter.onNext(state.copy(success = true))
    }
}
