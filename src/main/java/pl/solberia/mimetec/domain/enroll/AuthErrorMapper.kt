/*
 * Picks what follows a failed authentication. AuthenticateDeviceEndpointMissing and
 * AuthenticateUnauthorizedException fail at once. Any other throwable waits for the Acknowledge
 * step's next event, and AuthEventErrorMapper turns that event into a retry of credentials
 * enrollment or into a failure.
 */
package pl.solberia.mimetec.domain.enroll

import app.enroll.events.Acknowledge
import app.enroll.events.EnrollState
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.core.shared.common.data.model.enroll.CredentialsDto

class AuthErrorMapper(
    private val emitter: ObservableEmitter<EnrollState>,
    private val credentials: CredentialsDto,
    private val step: Acknowledge,
    private val owner: CredentialsEnrollment
) : Function<Throwable, Completable> {
    override fun apply(it: Throwable): Completable {
        val completable =
            when {
                (it is AuthenticateDeviceEndpointMissing ||
                        it is AuthenticateUnauthorizedException) -> {
                    // These two exception types do not wait for an event; the same throwable is
                    // propagated unchanged.
                    Completable.error(it)
                }
                else -> {
                    // Only the first event from eventRelay is used. If the relay completes without
                    // one, toSingle fails with NoSuchElementException instead of the original
                    // error.
                    step.eventRelay
                        .firstElement()
                        .toSingle()
                        .flatMapCompletable(AuthEventErrorMapper(emitter, it, credentials, step, owner))
                }
            }
        return completable
    }

}
