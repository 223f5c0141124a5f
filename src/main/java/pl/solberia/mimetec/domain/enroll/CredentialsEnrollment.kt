/*
 * Authenticates the device with submitted credentials, validates the registration type and stores
 * the response, reporting step state to the enrollment emitter. enrollWithCredentials builds one
 * chain in this order: authenticate, RegTypeValidationMapper, a state emission on subscription,
 * StoreAuthResponseMapper, then ActionStepEmitter on success or EmitErrorStateConsumer on error.
 */
package pl.solberia.mimetec.domain.enroll

import app.auth.AuthenticateUseCase
import pl.solberia.mimetec.data.credentials.CredentialsRepository
import app.enroll.events.Acknowledge
import app.enroll.events.EnrollState
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.internal.operators.completable.CompletableResumeNext
import pl.solberia.mimetec.core.shared.common.data.model.enroll.CredentialsDto
import pl.solberia.mimetec.domain.registration.RegistrationStorage
import pl.solberia.mimetec.domain.enroll.EmitLoadingStateConsumer as AuthResultStateConsumer
import pl.solberia.mimetec.domain.enroll.AuthErrorMapper as AuthErrorResume

/**
 * Logowanie urządzenia credentials'ami, walidacja typu rejestracji i zapis
 * odpowiedzi; stan kroku emitowany przez ActionStepEmitter i EmitErrorStateConsumer.
 */
class CredentialsEnrollment(
    val authenticateDevice: AuthenticateUseCase,
    val credentialsRepo: CredentialsRepository,
    val regTypeValidator: RegTypeValidator,
    val infoRepository: RegistrationStorage,
) {
    fun enrollWithCredentials(
        dto: CredentialsDto,
        emitter: ObservableEmitter<EnrollState>,
        request: Acknowledge,
    ): CompletableResumeNext {
        val validated = authenticateDevice.authenticate(dto)
            .flatMap(RegTypeValidationMapper(this))
        // The state consumer runs at subscription, before authenticate emits, so the step's state
        // is shown before the authentication result arrives.
        val stored = io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe(
            validated,
            AuthResultStateConsumer(emitter, request),
        )
            .flatMapCompletable(StoreAuthResponseMapper(this, dto))
            .doOnComplete(ActionStepEmitter(emitter, request))
            .doOnError(EmitErrorStateConsumer(emitter, request))
        // Errors reach EmitErrorStateConsumer first and then AuthErrorResume, which chooses the
        // Completable the chain continues with. Nothing runs until the returned Completable is
        // subscribed.
        return CompletableResumeNext(stored, AuthErrorResume(emitter, dto, request, this))
    }
}
