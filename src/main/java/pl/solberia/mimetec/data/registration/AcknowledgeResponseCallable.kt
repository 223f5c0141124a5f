/*
 * Converts a successful acknowledge response body into the domain AcknowledgeResponse, mapping the
 * raw registration type name through RegType.fromRawName.
 */
package pl.solberia.mimetec.data.registration

import registration2.AcknowledgeResponse
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import retrofit2.Response
import java.util.concurrent.Callable

class AcknowledgeResponseCallable(
    private val repository: EnrollmentRepository,
    private val response: Response<GsonAcknowledgeResponseData>,
) : Callable<AcknowledgeResponse> {

    /**
     * The body is asserted non-null, so a response without a body throws a NullPointerException;
     * AcknowledgeResponseHandler runs this only for status 201.
     */
    override fun call(): AcknowledgeResponse = with(response.body()!!) {
        AcknowledgeResponse(
            registrationType = RegType.fromRawName(registrationType),
            authToken = authToken,
        )
    }
}
