package pl.solberia.mimetec.domain.enroll

import app.enroll.events.Acknowledge
import app.enroll.events.EnrollState
import io.reactivex.rxjava3.disposables.Disposable as c_2

class EmitLoadingStateConsumer(
    val emitter: io.reactivex.rxjava3.core.ObservableEmitter<EnrollState>,
    val state: Acknowledge
) : io.reactivex.rxjava3.functions.Consumer<c_2> {

    override fun accept(it: c_2) {
        emitter.onNext(state)
    }

}
