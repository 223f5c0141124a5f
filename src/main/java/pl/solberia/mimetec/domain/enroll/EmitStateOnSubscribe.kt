package pl.solberia.mimetec.domain.enroll

import app.enroll.events.ActivateProfileOwner
import app.enroll.events.EnrollState
import io.reactivex.rxjava3.disposables.Disposable as c_2

class EmitStateOnSubscribe<T : Any>(
    val emitter: io.reactivex.rxjava3.core.ObservableEmitter<EnrollState>,
    val state: ActivateProfileOwner
) : io.reactivex.rxjava3.functions.Consumer<c_2> {

    /**
     * The argument is ignored, and every call pushes the same state to emitter.
     */
    override fun accept(it: c_2) {
        emitter.onNext(state)
    }

}
