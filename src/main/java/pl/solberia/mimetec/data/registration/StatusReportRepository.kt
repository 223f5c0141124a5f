/*
 * Sends enrollment status reports. handle obtains a RegistrationApi from the gateway and completes
 * when the request made by EnrollStatusCall completes. The mapper is public so EnrollStatusCall
 * can convert the device status.
 */
package pl.solberia.mimetec.data.registration

import enrollstatus.EnrollStatusData
import enrollstatus.EnrollStatusHandler
import io.reactivex.rxjava3.core.Completable
import logout.RegistrationGateway
import pl.solberia.mimetec.data.http.api.RegistrationApi

class StatusReportRepository(
    private val httpApi: RegistrationGateway,
    val mapper: DeviceStatusMapperHolder
) : EnrollStatusHandler {

    override fun handle(status: EnrollStatusData): Completable = httpApi
        .clearByType(RegistrationApi::class.java)
        .flatMapCompletable(EnrollStatusCall(this, status))
}
