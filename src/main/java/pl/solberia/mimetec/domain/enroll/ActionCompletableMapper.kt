/*
 * Maps an authentication response to a Completable that runs an EnrollSuccessRunnable built from
 * the owner flow, the CredentialsSubmitted step and that response. Nothing runs when apply is
 * called.
 */
package pl.solberia.mimetec.domain.enroll

import app.auth.AuthenticateResponseData
import app.enroll.events.CredentialsSubmitted
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.domain.enroll.EnrollSuccessRunnable as EnrollAuthAction

class ActionCompletableMapper(
    private val owner: RegistrationEnrollFlow,
    private val step: CredentialsSubmitted
) : Function<AuthenticateResponseData, Completable> {
    override fun apply(it: AuthenticateResponseData): Completable {
        val action = EnrollAuthAction(
            owner,
            step,
            it
        )
        // fromAction runs the action again on each subscription, and an exception thrown by the
        // action becomes the Completable's error.
        return Completable.fromAction(action)
    }
}
