/*
 * Maps the user's response to the credentials step into a Completable. A CredentialsSubmitted
 * event is authenticated and the result is validated by RegTypeValidationMapper2. The step state
 * is emitted on subscription, and ActionCompletableMapper runs the follow-up action. Errors go to
 * EnrollErrorRecovery. Any other event ends the flow with EnrollAbortedOnUserCredentials.
 */
package pl.solberia.mimetec.domain.enroll

import app.enroll.events.CredentialsSubmitted
import app.enroll.events.EnrollEvent
import app.enroll.events.EnrollState
import app.enroll.events.UserCredentials
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.domain.enroll.EmitDeviceStateConsumer as CredentialsStateConsumer

/**
 * Processes the user's answer to the credentials step.
 * Branches: CredentialsSubmitted → enroll with server; else → EnrollAbortedOnUserCredentials.
 */
class CredentialsEnrollMapper(
    val handler: RegistrationEnrollFlow,
    val emitter: ObservableEmitter<EnrollState>,
    val step: UserCredentials,
) : Function<EnrollEvent, Completable> {
    override fun apply(event: EnrollEvent): Completable = when (event) {
        is CredentialsSubmitted -> {
            val validated = handler.authenticateDevice.authenticate(event.credentials)
                .flatMap(RegTypeValidationMapper2(handler))
            // SingleDoOnSubscribe runs CredentialsStateConsumer when the validated chain is
            // subscribed, before authentication returns a result.
            io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe(
                validated,
                CredentialsStateConsumer(emitter, event, step),
            )
                .flatMapCompletable(ActionCompletableMapper(handler, event))
                .onErrorResumeNext(EnrollErrorRecovery(emitter, event, step, handler))
        }
        else -> Completable.error(EnrollAbortedOnUserCredentials())
    }
}
