/*
 * Turns an acknowledge request DTO into the Gson request body and sends it with api.enroll. It
 * returns the raw Retrofit response so the next step in the chain can branch on its status code.
 */
package pl.solberia.mimetec.data.registration

import dto.AcknowledgeRequestDto
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.data.http.api.RegistrationApi
import app.http.sim.SimSlotsMapper
import retrofit2.Response

class AcknowledgeRequestMapper(
    private val repository: EnrollmentRepository,
    private val request: AcknowledgeRequestDto,
) : Function<RegistrationApi, Single<Response<GsonAcknowledgeResponseData>>> {

    override fun apply(api: RegistrationApi): Single<Response<GsonAcknowledgeResponseData>> =
        api.enroll(
            data = with(request) {
                GsonAcknowledgeRequestData(
                    serialNumber = serialNumber,
                    fcmToken = fcmToken,
                    vendor = vendor,
                    model = model,
                    simSlots = simSlotsData?.let {
                        // SIM slot data is converted only when it is present, so a null
                        // simSlotsData leaves simSlots null rather than an empty list.
                        SimSlotsMapper.toSimSlots(it).slots
                    },
                    signature = signature,
                    sdkVersion = sdkVersion,
                )
            }
        )
}
