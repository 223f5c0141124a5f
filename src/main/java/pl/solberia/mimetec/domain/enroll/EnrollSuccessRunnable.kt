/*
 * Stores a successful authentication: the server address, the registration type and the bearer
 * token, then the user info.
 */
package pl.solberia.mimetec.domain.enroll

import app.auth.AuthenticateResponseData
import app.enroll.events.CredentialsSubmitted

class EnrollSuccessRunnable(
    val owner: RegistrationEnrollFlow,
    val credentials: CredentialsSubmitted,
    val authResponse: AuthenticateResponseData
) : io.reactivex.rxjava3.functions.Action {

    override fun run() {
        owner.credentialsRepo.setServerAddress(credentials.credentials.host)
        val regType = authResponse.regType
        with(owner.credentialsRepo) {
            setRegistrationType(regType)
            setBearer(authResponse.authToken)
        }
        with(owner.infoRepo) {
            val userInfo = fetchUserInfo()
            // The right side still reads the property. The user info that was read keeps its other
            // fields and gets the login, with the password stored as pin.
            val credentials = credentials.credentials
            setUserInfo(userInfo.copy(login = credentials.login, pin = credentials.password))
        }
    }

}
