/*
 * Emits a copy of the Acknowledge step with accepted set to true for each AcknowledgeResponse. The
 * response's contents are not read, so any response marks the step accepted.
 */
package pl.solberia.mimetec.domain.enroll

import app.enroll.events.Acknowledge
import app.enroll.events.EnrollState
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.functions.Consumer
import registration2.AcknowledgeResponse

class StepUpdateConsumer(
    private val emitter: ObservableEmitter<EnrollState>,
    private val step: Acknowledge
) : Consumer<AcknowledgeResponse> {

    override fun accept(it: AcknowledgeResponse) {
        emitter.onNext(
            step
                .copy(
                    accepted = true
                )
        )
    }
}
