/*
 * Builds the authentication pipeline. The string emitted by softwareApi.initialSyncSubscription
 * becomes the advertising id in AuthenticateMapper, which reads sender and both info sources back
 * from this use case. Nothing is sent until the returned single is subscribed and that source
 * succeeds.
 */
package app.auth

import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap

import pl.solberia.mimetec.core.shared.common.data.model.enroll.CredentialsDto
import pl.solberia.mimetec.domain.status.DeviceInfoSource
import pl.solberia.mimetec.domain.status.SoftwareInfoApi

class AuthenticateUseCase(
    val sender: AuthSender, val hardwareApi: DeviceInfoSource, val softwareApi: SoftwareInfoApi
) {
    fun authenticate(data: CredentialsDto): SingleFlatMap<String, AuthenticateResponseData> {
        val on = softwareApi.initialSyncSubscription as io.reactivex.rxjava3.core.Single<String>
        return SingleFlatMap(on, AuthenticateMapper(this, data))
    }
}
