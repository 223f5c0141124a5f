/*
 * Maps any throwable to another run of the user-credentials step through owner.runStep. The copy
 * it passes carries that throwable as error and the submitted CredentialsSubmitted as credentials.
 */
package pl.solberia.mimetec.domain.enroll

import app.enroll.events.CredentialsSubmitted
import app.enroll.events.EnrollState
import app.enroll.events.UserCredentials
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.functions.Function

class EnrollErrorMapper(
    private val emitter: ObservableEmitter<EnrollState>,
    private val policy: CredentialsSubmitted,
    private val step: UserCredentials,
    private val owner: RegistrationEnrollFlow
) : Function<Throwable, Completable> {
    override fun apply(it: Throwable): Completable {
        // No throwable type is filtered out, so every failure, repeated ones included, leads to
        // another run of the step.
        val completable =
            owner.runStep(
                emitter,
                step.copy(
                    error = it,
                    credentials = policy
                )
            )
        return completable
    }

}
