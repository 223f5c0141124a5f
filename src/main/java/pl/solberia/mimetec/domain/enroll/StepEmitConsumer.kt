/*
 * Emits the given discover state to the enrollment emitter when the chain it is attached to is
 * subscribed, ignoring the Disposable it receives.
 */
package pl.solberia.mimetec.domain.enroll

import app.enroll.events.DiscoverState
import app.enroll.events.EnrollState
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class StepEmitConsumer(
    val emitter: ObservableEmitter<EnrollState>,
    val event: DiscoverState,
) : Consumer<Disposable> {
    override fun accept(ignore: Disposable) {
        emitter.onNext(event)
    }
}
