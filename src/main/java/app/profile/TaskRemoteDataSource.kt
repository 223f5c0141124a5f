/*
 * Builds the remote profile fetches as RxJava Single chains. Each method takes the Single from
 * clearByType for TasksApi and flat-maps it through the matching request function that calls the
 * API. It then maps the response through the matching mapper into a DTO, and the request functions
 * run only after subscription.
 */
package app.profile

import app.repository.ProfileApi
import certificates.dto.CertificateProfileDto
import devicemanagement.DeviceManagementDto
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import logout.RegistrationGateway
import pl.solberia.mimetec.data.http.api.TasksApi
import certificates.dto.ScepProfileDto

class TaskRemoteDataSource(private val httpApi: RegistrationGateway) : ProfileApi {
    /**
     * A failed cast or decode in the request or mapper function reaches the subscriber as onError
     * rather than being thrown here.
     */
    override fun fetchCertificateProfile(profileId: String): SingleMap<Any, CertificateProfileDto> =
        httpApi.clearByType(TasksApi::class.java).run {
            SingleFlatMap(this, CertificateProfileRequest<Any, SingleSource<Any>>(profileId))
        }.run { SingleMap(this, CertificateProfileMapper) }

    override fun fetchDeviceManagementData(): SingleMap<Any, DeviceManagementDto> =
        httpApi.clearByType(TasksApi::class.java).run {
            SingleFlatMap(this, DeviceManagementRequest)
        }.run { SingleMap(this, DeviceManagementMapper) }

    override fun fetchScepProfile(profileId: String): SingleMap<Any, ScepProfileDto> =
        httpApi.clearByType(TasksApi::class.java).run {
            SingleFlatMap(this, ScepProfileRequest<Any, SingleSource<Any>>(profileId))
        }.run { SingleMap(this, ScepProfileMapper) }

}
