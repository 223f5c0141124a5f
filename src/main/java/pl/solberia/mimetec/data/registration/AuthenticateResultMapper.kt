/*
 * Maps the retried authentication response with the shared status rules and no further retry.
 */
package pl.solberia.mimetec.data.registration

import app.auth.AuthenticateResponseData
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import retrofit2.Response
import java.io.IOException

class AuthenticateResultMapper(
    private val repository: AuthenticationRepository,
) : Function<Response<GsonAuthenticateResponseData>, Single<AuthenticateResponseData>> {

    /**
     * Delegating to the companion handleResponse keeps the status-to-exception rules identical for
     * the first attempt and the retry.
     */
    @Throws(IOException::class)
    override fun apply(response: Response<GsonAuthenticateResponseData>): Single<AuthenticateResponseData> =
        AuthenticationRepository.handleResponse(repository, response)
}
