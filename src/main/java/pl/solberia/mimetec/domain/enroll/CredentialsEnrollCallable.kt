/*
 * Builds the Completable that enrolls with the given credentials. It takes the first route that
 * applies: save under a registration type, save a token, or enroll with login and password against
 * the host.
 */
package pl.solberia.mimetec.domain.enroll

import app.enroll.events.Acknowledge
import app.enroll.events.EnrollState
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier
import pl.solberia.mimetec.core.shared.common.data.model.enroll.CredentialsDto
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType

class CredentialsEnrollCallable(
        private val credentials: CredentialsDto?,
        private val owner: CredentialsEnrollment,
        private val emitter: io.reactivex.rxjava3.core.ObservableEmitter<EnrollState>
): Supplier<Completable> {
    override fun get(): Completable {
        if (credentials == null) {
            return Completable.error(NoCredentials())
        } else {
            // A registration type takes precedence, so the token and login checks are never
            // reached once it is set.
            credentials.regType?.let {
                return Completable.fromAction(SaveCredentialsAction(owner, it, credentials))
            }
            // A token without a registration type is saved as AFW_BYOD.
            credentials.authToken?.let {
                return Completable.fromAction(SaveCredentialsAction(owner, RegType.AFW_BYOD, credentials))
            }
            // Login and password must both be non-empty; otherwise, as with null credentials, the
            // result fails with NoCredentials.
            if (!credentials.login.isNullOrEmpty() && !credentials.password.isNullOrEmpty()) {
                return owner.enrollWithCredentials(credentials, emitter, Acknowledge(credentials.host))
            } else {
                return Completable.error(NoCredentials())
            }
        }
    }
}
