/*
 * Turns the first event received after a non-fatal authentication error into the next Completable.
 * EnrollCancelled starts credentials enrollment again, StartEvent aborts with its own exception,
 * and every other event re-raises the error that AuthErrorMapper passed in.
 */
package pl.solberia.mimetec.domain.enroll

import app.enroll.events.Acknowledge
import app.enroll.events.EnrollCancelled
import app.enroll.events.EnrollEvent
import app.enroll.events.EnrollState
import app.enroll.events.StartEvent
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.core.shared.common.data.model.enroll.CredentialsDto

class AuthEventErrorMapper(
    private val emitter: ObservableEmitter<EnrollState>,
    private val error: Throwable,
    private val credentials: CredentialsDto,
    private val step: Acknowledge,
    private val owner: CredentialsEnrollment
) : Function<EnrollEvent, Completable> {
    override fun apply(it: EnrollEvent): Completable {
        val completable =
            if (it is EnrollCancelled) {
                // Calls owner.enrollWithCredentials again with the same credentials, emitter and
                // Acknowledge step. A further failure in that call can come back through
                // AuthErrorMapper.
                owner.enrollWithCredentials(
                    credentials,
                    emitter,
                    step
                )
            } else {
                if (it is StartEvent) {
                    // The cause is replaced, so downstream sees EnrollAbortedOnAuthenticate and
                    // not the authentication error.
                    Completable.error(EnrollAbortedOnAuthenticate())
                } else {
                    // Any other event keeps the original throwable exactly as AuthErrorMapper
                    // received it.
                    Completable.error(error)
                }
            }
        return completable
    }

}
