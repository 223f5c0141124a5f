/*
 * Applies a successful login in a fixed order: it updates the kiosk repository for userName,
 * republishes its package list, sets the lock flag, then posts LoginSuccess.
 */
package pl.solberia.mimetec.app.ui.kiosk.login

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.domain.kiosk.KioskRememberMePolicy

class LoginSuccessAction(
    private val userName: String,
    private val viewModel: KioskLoginViewModel,
    private val rememberMe: Boolean,
) : Action {

    override fun run() {
        // True if the user asked to be remembered or the settings force it. For example,
        // rememberMe false with FORCE takes the removeApp branch, while setLocked still receives
        // false.
        val policy = rememberMe || viewModel.settings.value?.rememberMePolicy == KioskRememberMePolicy.FORCE
        if (policy) {
            viewModel.model.repo.removeApp(userName)
        } else {
            viewModel.pendingUserName = ""
            viewModel.model.repo.setKioskApp(userName)
        }
        viewModel.rememberLogin = rememberMe
        viewModel.model.pathsData.postValue(viewModel.model.repo.getPackages())
        viewModel.model.repo.setLocked(rememberMe)
        viewModel.loginState.postValue(LoginSuccess)
    }
}
