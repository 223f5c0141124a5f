/*
 * Subscription callback that emits the stored acknowledge step each time the chain it is attached
 * to is subscribed, and it ignores the Disposable it receives.
 */
package pl.solberia.mimetec.domain.enroll

import app.enroll.events.ActivateKnoxLicense as AcknowledgeStep
import app.enroll.events.EnrollState as EnrollStep
import io.reactivex.rxjava3.disposables.Disposable

class EmitStepConsumer2(
    val emitter: io.reactivex.rxjava3.core.ObservableEmitter<EnrollStep>,
    val step: AcknowledgeStep
) : io.reactivex.rxjava3.functions.Consumer<Disposable> {
    override fun accept(t: Disposable) {
        emitter.onNext(step)
    }
}
