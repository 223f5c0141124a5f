/*
 * Action that replaces the stored user info with name, mail and login from the payload.
 */
package pl.solberia.mimetec.domain.cmd

import io.reactivex.rxjava3.functions.Action
import registration3.RegistrationUserInfo

class UserInfoUpdateAction(val owner: RegistrationCommand, val payload: LegacyCredentialsData): Action {
    override fun run() {
        // The old record is read first so that its pin is kept; when no record exists, the pin
        // becomes null.
        val userInfo = owner.repo.fetchUserInfo()
        owner.repo.setUserInfo(RegistrationUserInfo(
            name = payload.userName,
            mail = payload.userMail,
            login = payload.userLogin,
            pin = userInfo?.pin
        ))
    }
}
