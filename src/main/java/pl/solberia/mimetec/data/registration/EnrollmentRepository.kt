/*
 * Runs the two auto-enrollment steps against the registration gateway: mapResume discovers the
 * host for a device, and mapFlatMap acknowledges it with the enroll call. Each step obtains a
 * RegistrationApi through clearByType. It then passes through a call class and a response mapper,
 * which read this repository's URL or Gson.
 */
package pl.solberia.mimetec.data.registration

import com.google.gson.Gson
import dto.AcknowledgeRequestDto
import dto.DiscoverRequestDto
import io.reactivex.rxjava3.core.Single
import logout.RegistrationGateway
import pl.solberia.mimetec.data.http.api.RegistrationApi
import pl.solberia.mimetec.domain.enroll.EnrollResultMapper2
import registration2.AcknowledgeResponse
import registration2.DiscoverResponse
import texts.StringResources

class EnrollmentRepository(
    private val httpApi: RegistrationGateway,
    val mapper: SimMapperHolder,
    val gson: Gson,
    stringResources: StringResources
) : EnrollResultMapper2 {

    /**
     * The discovery URL is fixed, whereas authentication takes its server address on each call.
     */
    val discoverUrl =
        "https://secure.mdm.example/api/device/auto-enroll/discover"

    init {
        stringResources.doNothing()
    }

    /**
     * Errors from every earlier step, including the API lookup and response mapping, are replaced
     * by DiscoverErrorMapper.
     */
    override fun mapResume(
        request: DiscoverRequestDto
    ): Single<DiscoverResponse> = httpApi.clearByType(RegistrationApi::class.java)
        .flatMap(DiscoverCall(this, request))
        .map(DiscoverResponseMapper(this))
        .onErrorResumeNext(DiscoverErrorMapper)

    /**
     * No error mapping is added here. Statuses other than 201 become errors in
     * AcknowledgeResponseHandler, while network errors pass through unchanged.
     */
    override fun mapFlatMap(
        request: AcknowledgeRequestDto
    ): Single<AcknowledgeResponse> = httpApi.clearByType(RegistrationApi::class.java)
        .flatMap(AcknowledgeRequestMapper(this, request))
        .flatMap(AcknowledgeResponseHandler(this))
}
