/*
 * Turns a raw organization-info HTTP response into a Single that emits an OrganizationDto on 200
 * or fails with an exception chosen by status code.
 */
package app.organization

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import organization.OrganizationDto
import pl.solberia.mimetec.core.shared.common.data.exception.FetchOrganizationInfoException
import pl.solberia.mimetec.core.shared.common.data.exception.MissingEndpointException
import pl.solberia.mimetec.data.registration.GsonOrganizationData
import retrofit2.Response
import java.net.HttpURLConnection
import java.util.concurrent.Callable

class OrganizationInfoResponseMapper :
    Function<Response<GsonOrganizationData>, SingleSource<OrganizationDto>> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(response: Response<GsonOrganizationData>): SingleSource<OrganizationDto> {
        return when (response.code()) {
            // Only exactly 200 succeeds; another 2xx such as 204 falls to the generic failure
            // branch. The cast is unchecked because DeferredResultCallable returns Any?.
            HttpURLConnection.HTTP_OK -> Single.fromCallable(
                DeferredResultCallable(0, response) as Callable<OrganizationDto>
            )
            HttpURLConnection.HTTP_NOT_FOUND -> Single.error(MissingEndpointException())
            else -> {
                // Example: error body "denied" gives the message "Failed to fetch organization
                // info. Reason: denied"; with no error body the message ends after "info.".
                val continuationMessage = response.errorBody()?.string()
                    ?.let { errorMessage -> " Reason: $errorMessage" }
                    .orEmpty()
                val message = "Failed to fetch organization info.$continuationMessage"
                Single.error(FetchOrganizationInfoException(message))
            }
        }
    }

    companion object {
        val instance = OrganizationInfoResponseMapper()
    }
}
