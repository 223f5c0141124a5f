/*
 * Sends device authentication and turns its HTTP response into a result or a typed exception. send
 * obtains the API from the gateway, runs AuthenticateCall and hands the response to
 * AuthenticateResponseMapper, which may retry once on a 400. The companion handleResponse holds
 * the status rules that the first attempt and the retry share. The Gson instance is used to parse
 * 403 error bodies.
 */
package pl.solberia.mimetec.data.registration

import app.auth.AuthenticateResponseData
import app.auth.AuthSender
import app.auth.AuthenticateRequestDto
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Single
import logout.RegistrationGateway
import pl.solberia.mimetec.app.contentobserver.ObserverCallable
import pl.solberia.mimetec.data.http.api.RegistrationApi
import pl.solberia.mimetec.domain.enroll.AuthenticateDeviceEndpointMissing
import pl.solberia.mimetec.domain.enroll.AuthenticateUnauthorizedException
import pl.solberia.mimetec.domain.enroll.AuthenticationException
import pl.solberia.mimetec.domain.enroll.NotCompatibleAndroidVersionException
import retrofit2.Response

class AuthenticationRepository(
    val httpApi: RegistrationGateway,
    private val gson: Gson,
) : AuthSender {

    override fun send(serverAddress: String, request: AuthenticateRequestDto): Single<AuthenticateResponseData> = httpApi
        .clearByType(RegistrationApi::class.java)
        .flatMap(AuthenticateCall(serverAddress, request))
        .flatMap(AuthenticateResponseMapper(this, serverAddress, request))

    companion object {
        fun handleResponse(
            repository: AuthenticationRepository,
            response: Response<GsonAuthenticateResponseData>
        ): Single<AuthenticateResponseData> {
            return when {
                // Any 2xx response is converted lazily through ObserverCallable with argument 1,
                // and the result is cast to AuthenticateResponseData. Because this runs inside
                // fromCallable, a failed cast is emitted as an error of the Single.
                response.isSuccessful -> Single.fromCallable { ObserverCallable(1, response).call() as AuthenticateResponseData }
                response.code() == 401 -> AuthenticateUnauthorizedException().let { Single.error(it) }
                // A 403 is parsed as in AcknowledgeResponseHandler. Here, though, any code other
                // than 1001, or a missing body, becomes AuthenticationException.
                response.code() == 403 -> {
                    val errorResponse = (response.errorBody()
                        ?.string()
                        ?.let {
                            repository.gson.fromJson(
                                it,
                                GsonAuthenticateErrorResponseData::class.java
                            )
                        })
                    when {
                        errorResponse?.errorCode == 1001 -> NotCompatibleAndroidVersionException().let {
                            Single.error(it)
                        }
                        else -> AuthenticationException().let { Single.error(it) }
                    }
                }
                // A 404 maps to AuthenticateDeviceEndpointMissing. Every status not matched above,
                // such as a 3xx or 5xx, becomes AuthenticationException.
                response.code() == 404 -> AuthenticateDeviceEndpointMissing().let {
                    Single.error(it)
                }
                else -> AuthenticationException().let { Single.error(it) }
            }
        }
    }
}
