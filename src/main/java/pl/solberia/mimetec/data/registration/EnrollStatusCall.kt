/*
 * Reports enrollment status by converting the device status with the repository's mapper and
 * posting it through the API.
 */
package pl.solberia.mimetec.data.registration

import enrollstatus.EnrollStatusData
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.data.http.api.RegistrationApi

class EnrollStatusCall(
    val repository: StatusReportRepository,
    val status: EnrollStatusData,
) : Function<RegistrationApi, Completable> {

    /**
     * The device status goes through deviceStatusMapper and is then wrapped in
     * GsonEnrollStatusData. The Completable from api.enrollStatus completes or fails together with
     * the request.
     */
    override fun apply(api: RegistrationApi): Completable = api.enrollStatus(
        data = status
            .deviceStatus
            .let(repository.mapper.deviceStatusMapper::toDeviceStatusData)
            .let(::GsonEnrollStatusData)
    )
}
