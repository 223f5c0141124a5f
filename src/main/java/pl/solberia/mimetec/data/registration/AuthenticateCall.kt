/*
 * Sends the device authentication request to the given server, copying each field of the request
 * DTO into the Gson body.
 */
package pl.solberia.mimetec.data.registration

import app.auth.AuthenticateRequestDto
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.data.http.api.RegistrationApi
import retrofit2.Response

class AuthenticateCall(
    private val serverAddress: String,
    private val request: AuthenticateRequestDto,
) : Function<RegistrationApi, Single<Response<GsonAuthenticateResponseData>>> {

    override fun apply(api: RegistrationApi): Single<Response<GsonAuthenticateResponseData>> = api.authenticate(
        url = "https://${serverAddress}/api/device/authenticate",
        data = GsonAuthenticateRequestData(
            request.sdkVersion,
            request.login,
            request.password,
            request.vendor,
            request.model,
            request.advertisingId
        )
    )
}
