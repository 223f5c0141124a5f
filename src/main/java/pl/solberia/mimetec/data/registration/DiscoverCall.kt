/*
 * Calls the discovery endpoint at the repository's fixed URL. It sends the device serial number
 * and, when available, its IMEI as parameters.
 */
package pl.solberia.mimetec.data.registration

import dto.DiscoverRequestDto
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.data.http.api.RegistrationApi

class DiscoverCall(
    private val repository: EnrollmentRepository,
    private val request: DiscoverRequestDto,
) : Function<RegistrationApi, Single<GsonDiscoverResponse>> {

    override fun apply(api: RegistrationApi): Single<GsonDiscoverResponse> = api.discover(
        url = repository.discoverUrl,
        params = buildMap<String, String> {
            // The IMEI is only sent when it is present and not blank.
            request.imei
                ?.takeIf { it.isNotBlank() }
                ?.let { put("imei", it) }
            // The serial number is always put, so for a device without an IMEI the map holds only
            // sn, e.g. {sn=ABC123}.
            put("sn", request.serialNumber)
        }
    )
}
