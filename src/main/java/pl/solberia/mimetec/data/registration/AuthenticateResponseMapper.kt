/*
 * Handles the first authentication response. A 400 triggers one retry, and every other status goes
 * straight to AuthenticationRepository.handleResponse. The retry is mapped by
 * AuthenticateResultMapper rather than by this class, so a second 400 is not retried again but
 * handled as an ordinary failure.
 */
package pl.solberia.mimetec.data.registration

import app.auth.AuthenticateResponseData
import app.auth.AuthenticateRequestDto
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.data.http.api.RegistrationApi
import retrofit2.Response
import java.io.IOException

class AuthenticateResponseMapper(
    private val repository: AuthenticationRepository,
    private val serverAddress: String,
    private val request: AuthenticateRequestDto
) : Function<Response<GsonAuthenticateResponseData>, Single<AuthenticateResponseData>> {

    @Throws(IOException::class)
    override fun apply(response: Response<GsonAuthenticateResponseData>): Single<AuthenticateResponseData> = when (response.code()) {
        // On 400 the request is sent once more without the SDK version.
        400 -> {
            // The trailing null is the dropped value, and the positional order has to match the
            // DTO constructor; the other fields keep their original values.
            AuthenticateRequestDto(
                request.login,
                request.password,
                request.vendor,
                request.model,
                request.advertisingId,
                null,
            ).let { request ->
                repository.httpApi.clearByType(RegistrationApi::class.java)
                    .flatMap(AuthenticateCall(serverAddress, request))
                    .flatMap(AuthenticateResultMapper(repository))
            }
        }
        else -> AuthenticationRepository.handleResponse(repository, response)
    }

}
