/*
 * Decides what follows an event during the activation step: EnrollCancelled rebuilds the
 * activation flow through activator.buildActivationFlow with the same emitter and state, and any
 * other event fails with EnrollAbortedOnActivate.
 */
package pl.solberia.mimetec.domain.enroll

import app.enroll.events.Activate
import app.enroll.events.EnrollCancelled
import app.enroll.events.EnrollEvent
import app.enroll.events.EnrollState
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class ActivateEventMapper(
    val emitter: io.reactivex.rxjava3.core.ObservableEmitter<EnrollState>,
    val state: Activate,
    val activator: ActivateDeviceFlow
) : Function<EnrollEvent, Single<Any>> {
    override fun apply(it: EnrollEvent): Single<Any> =
        when (it) {
            is EnrollCancelled -> activator.buildActivationFlow(emitter, state)
            else -> Single.error<Any>(EnrollAbortedOnActivate())
        }
}
