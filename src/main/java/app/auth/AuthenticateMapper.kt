/*
 * Turns an advertising id into a server call. apply reads login and password from the credentials,
 * the hardware fields from the use case's device source and the SDK version from its software
 * source. It then builds the request and sends it to the credentials' host. A null login,
 * password, serial number or storage throws NullPointerException before anything is sent.
 */
package app.auth

import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.core.Single

import pl.solberia.mimetec.core.shared.common.data.model.enroll.CredentialsDto

class AuthenticateMapper(
    private val useCase: AuthenticateUseCase, private val credentials: CredentialsDto
) : Function<String, Single<AuthenticateResponseData>> {

    override fun apply(advertisingId: String): Single<AuthenticateResponseData> {
        val sender = useCase.sender
        val login = credentials.login!!
        val password = credentials.password!!
        val hardwareApi = useCase.hardwareApi
        val vendor = hardwareApi.serialNumber!!
        val model = hardwareApi.storage!!
        val sdkVersion = useCase.softwareApi.sdkVersion

        // The server address goes beside the request body, not inside it.
        return sender.send(
            credentials.host, AuthenticateRequestDto(login, password, vendor, model, advertisingId, sdkVersion)
        )
    }
}
