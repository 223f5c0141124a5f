/*
 * Decides the outcome of an acknowledge call from its HTTP status: 201 yields the mapped body, and
 * every other status becomes an error Single. A 403 error body is parsed with the repository's
 * Gson to tell an incompatible Android version apart from other failures.
 */
package pl.solberia.mimetec.data.registration

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.domain.autoenroll.result.UnknownAcknowledgeException
import pl.solberia.mimetec.domain.enroll.NotCompatibleAndroidVersionException
import registration2.AcknowledgeResponse
import retrofit2.Response
import java.io.IOException

class AcknowledgeResponseHandler(
    private val repository: EnrollmentRepository,
) : Function<Response<GsonAcknowledgeResponseData>, Single<AcknowledgeResponse>> {

    @Throws(IOException::class)
    override fun apply(response: Response<GsonAcknowledgeResponseData>): Single<AcknowledgeResponse> =
        when (response.code()) {
            // fromCallable defers reading the body until subscription, so a failure while mapping
            // is emitted as an error of the Single rather than thrown here.
            201 -> Single.fromCallable(AcknowledgeResponseCallable(repository, response))
            403 -> {
                // A null error body gives a null errorResponse, which then falls to the
                // unknown-acknowledge branch.
                val errorResponse = (response.errorBody()
                    ?.string()
                    ?.let {
                        repository.gson.fromJson(
                            it,
                            GsonAuthenticateErrorResponseData::class.java
                        )
                    })
                when {
                    // Only error code 1001 maps to NotCompatibleAndroidVersionException; any other
                    // code, or no parsed body, gives UnknownAcknowledgeException.
                    errorResponse?.errorCode == 1001 ->
                        NotCompatibleAndroidVersionException().let { Single.error(it) }
                    else ->
                        UnknownAcknowledgeException().let { Single.error(it) }
                }
            }
            else -> UnknownAcknowledgeException().let { Single.error(it) }
        }
}
