/*
 * Consumer that takes the subscription's Disposable, ignores it, and emits the user-credentials
 * state with the submitted credentials set and any earlier error cleared.
 */
package pl.solberia.mimetec.domain.enroll

import app.enroll.events.CredentialsSubmitted
import app.enroll.events.EnrollState
import app.enroll.events.UserCredentials
import io.reactivex.rxjava3.disposables.Disposable

class EmitDeviceStateConsumer(
    val emitter: io.reactivex.rxjava3.core.ObservableEmitter<EnrollState>,
    val credentials: CredentialsSubmitted,
    val state: UserCredentials
) : io.reactivex.rxjava3.functions.Consumer<Disposable> {

    override fun accept(it: Disposable) {
        emitter.onNext(state.copy(credentials = credentials, error = null))
    }

}
