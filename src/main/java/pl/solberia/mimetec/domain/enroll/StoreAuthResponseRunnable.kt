/*
 * Stores a successful authentication in order: the server address from the credentials, then the
 * registration type and bearer token from the response, then the user info.
 */
package pl.solberia.mimetec.domain.enroll

import app.auth.AuthenticateResponseData
import pl.solberia.mimetec.core.shared.common.data.model.enroll.CredentialsDto

class StoreAuthResponseRunnable(
    val owner: CredentialsEnrollment,
    val credentials: CredentialsDto,
    val authResponse: AuthenticateResponseData
) : io.reactivex.rxjava3.functions.Action {

    override fun run() {
        owner.credentialsRepo.setServerAddress(credentials.host)
        val regType = authResponse.regType
        with(owner.credentialsRepo) {
            setRegistrationType(regType)
            setBearer(authResponse.authToken)
        }
        with(owner.infoRepository) {
            // Reads the current user info and writes back a copy in which only the login and the
            // pin, taken from the password, are replaced.
            setUserInfo(
                fetchUserInfo().copy(
                    login = credentials.login,
                    pin = credentials.password
                )
            )
        }
    }

}
