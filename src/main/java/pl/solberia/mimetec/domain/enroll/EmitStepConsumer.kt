/*
 * Emits the given CustomEula step, as passed and unchanged, each time it receives a Disposable,
 * which it ignores.
 */
package pl.solberia.mimetec.domain.enroll

import app.enroll.events.CustomEula
import app.enroll.events.EnrollState
import io.reactivex.rxjava3.disposables.Disposable

class EmitStepConsumer(
    val emitter: io.reactivex.rxjava3.core.ObservableEmitter<EnrollState>,
    val step: CustomEula
) : io.reactivex.rxjava3.functions.Consumer<Disposable> {

    override fun accept(it: Disposable) {
        emitter.onNext(step)
    }

}
