/*
 * Fits an RxJava subscribe callback: every call emits the stored OptionalPermissionsState step
 * unchanged to the enrollment emitter and ignores the Disposable it is given.
 */
package pl.solberia.mimetec.domain.enroll

import app.enroll.events.EnrollState
import app.enroll.events.OptionalPermissionsState
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class EmitStepOnSubscribe(
    val emitter: io.reactivex.rxjava3.core.ObservableEmitter<EnrollState>, val step: OptionalPermissionsState
) : Consumer<Disposable> {
    override fun accept(it: Disposable) {
        emitter.onNext(step)
    }
}
