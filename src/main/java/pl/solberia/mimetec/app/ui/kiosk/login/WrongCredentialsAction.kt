/*
 * Posts a WrongCredentials LoginError, used by LoginResultMapper for Failure results other than
 * Error.
 */
package pl.solberia.mimetec.app.ui.kiosk.login

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.domain.kiosk.KioskLoginException

class WrongCredentialsAction(
    private val viewModel: KioskLoginViewModel,
) : Action {
    override fun run() {
        viewModel.loginState.postValue(LoginError(KioskLoginException.WrongCredentials))
    }
}
