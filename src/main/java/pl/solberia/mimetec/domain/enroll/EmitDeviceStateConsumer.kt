package pl.solberia.mimetec.domain.enroll

import app.enroll.events.CredentialsSubmitted
import app.enroll.events.EnrollState
import app.enroll.events.UserCredentials
import io.reactivex.rxjava3.disposables.Disposable as c_2

class EmitDeviceStateConsumer(
    val emitter: io.reactivex.rxjava3.core.ObservableEmitter<EnrollState>,
    val credentials: CredentialsSubmitted,
    val state: UserCredentials
) : io.reactivex.rxjava3.functions.Consumer<c_2> {

    override fun accept(it: c_2) {
        // This emits a copy with the submitted credentials and any previous error cleared; the
        // held state is unchanged.
        emitter.onNext(state.copy(credentials = credentials, error = null))
    }

}
