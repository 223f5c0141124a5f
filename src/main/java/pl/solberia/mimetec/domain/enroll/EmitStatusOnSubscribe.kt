/*
 * Fits an RxJava subscribe callback: every call emits the stored Policy status to the enrollment
 * emitter, so observers see it before the work starts.
 */
package pl.solberia.mimetec.domain.enroll

import app.enroll.events.EnrollState
import app.enroll.events.Policy
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class EmitStatusOnSubscribe(
    val emitter: io.reactivex.rxjava3.core.ObservableEmitter<EnrollState>, val status: Policy
) : Consumer<Disposable> {
    override fun accept(it: Disposable) {
        emitter.onNext(status)
    }
}
