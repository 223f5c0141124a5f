/*
 * Runs device activation as one Rx chain: obtain a RegistrationApi, call activate, map the
 * response to domain data, then translate errors.
 */
package pl.solberia.mimetec.data.registration

import io.reactivex.rxjava3.core.Single
import logout.RegistrationGateway
import pl.solberia.mimetec.data.http.api.RegistrationApi
import pl.solberia.mimetec.domain.registration.activate.ActivateDeviceData
import pl.solberia.mimetec.domain.registration.activate.DeviceActivator

internal class ActivateRepository(
    private val api: RegistrationGateway,
    val mapper: RegistrationMappers

) : DeviceActivator {

    /**
     * Errors from any earlier step, including the response mapping, reach ActivationErrorMapper.
     */
    override fun activate(): Single<ActivateDeviceData> =
        api.clearByType(RegistrationApi::class.java)
            .flatMap(ActivateApiFunction.INSTANCE)
            .map(ActivationResponseMapper(this))
            .onErrorResumeNext(ActivationErrorMapper.INSTANCE)

}
