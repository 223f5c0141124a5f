package pl.solberia.mimetec.domain.enroll

import app.enroll.events.CredentialsSubmitted
import app.enroll.events.EnrollState
import app.enroll.events.UserCredentials
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.functions.Function
import java.net.UnknownHostException
import pl.solberia.mimetec.domain.enroll.EnrollErrorMapper as ServerNotReachableRecovery

/**
 * Brakujący endpoint kończy się błędem, nieznany host czeka na sieć i zgłasza
 * ServerNotReachableException; pozostałe błędy delegują do handlera.
 */
class EnrollErrorRecovery(
    val emitter: ObservableEmitter<EnrollState>,
    val request: CredentialsSubmitted,
    val step: UserCredentials,
    val handler: RegistrationEnrollFlow,
) : Function<Throwable, Completable> {
    /**
     * Endpoint-missing errors pass through unchanged and are not retried. Any other non-network
     * failure shows the credentials step again, with the error set and the submitted request as
     * its credentials.
     */
    override fun apply(throwable: Throwable): Completable = when {
        throwable is AuthenticateDeviceEndpointMissing || throwable is ActivateDeviceEndpointMissing ->
            Completable.error(throwable)
        // An unknown host waits for the network, then always fails with
        // ServerNotReachableException, which ServerNotReachableRecovery handles.
        throwable is UnknownHostException ->
            handler.networkChecker.probeConnectivity()
                .andThen(Completable.error(ServerNotReachableException(request.credentials.host, throwable)))
                .onErrorResumeNext(ServerNotReachableRecovery(emitter, request, step, handler))
        else -> handler.enroll(emitter, step.copy(error = throwable, credentials = request))
    }
}
