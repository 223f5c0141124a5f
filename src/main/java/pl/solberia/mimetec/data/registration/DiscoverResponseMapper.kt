/*
 * Maps the Gson discovery response to the domain DiscoverResponse, keeping only the host name.
 */
package pl.solberia.mimetec.data.registration

import io.reactivex.rxjava3.functions.Function
import registration2.DiscoverResponse

class DiscoverResponseMapper(
    private val repository: EnrollmentRepository,
) : Function<GsonDiscoverResponse, DiscoverResponse> {

    override fun apply(value: GsonDiscoverResponse): DiscoverResponse = with(value) {
        DiscoverResponse(hostName = hostname)
    }
}
