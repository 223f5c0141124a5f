package pl.solberia.mimetec.domain.enroll

import app.auth.AuthenticateUseCase
import app.connectivity3.ConnectivityChecker
import app.enroll.events.EnrollState
import app.enroll.events.UserCredentials
import credentials.CredentialsRepository2
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.ObservableEmitter
import pl.solberia.mimetec.domain.registration.RegistrationStorage
import pl.solberia.mimetec.domain.status.DeviceInfoSource

/**
 * Manual enrollment: the user enters the server and credentials. The answer is handled by
 * CredentialsEnrollMapper, which authenticates, validates the registration type and stores the
 * response (EnrollSuccessRunnable); errors show the step again (EnrollErrorRecovery).
 */
class RegistrationEnrollFlow(
    val infoRepo: RegistrationStorage,
    val credentialsRepo: CredentialsRepository2,
    val authenticateDevice: AuthenticateUseCase,
    val regTypeValidator: RegTypeValidator,
    val hardwareApi: DeviceInfoSource,
    val networkChecker: ConnectivityChecker,
) {

    /**
     * Starts the credentials step (EnrollErrorRecovery restarts it with the error set).
     */
    fun enroll(emitter: ObservableEmitter<EnrollState>, step: UserCredentials): Completable =
        runStep(emitter, step)

    /**
     * Emits the step once the relay is subscribed, takes its first event and hands it to
     * CredentialsEnrollMapper. No event fails with NoSuchElementException.
     */
    fun runStep(emitter: ObservableEmitter<EnrollState>, step: UserCredentials): Completable =
        step.eventRelay
            .firstElement()
            .toSingle()
            .doOnSubscribe { emitter.onNext(step) }
            .flatMapCompletable(CredentialsEnrollMapper(this, emitter, step))
}
