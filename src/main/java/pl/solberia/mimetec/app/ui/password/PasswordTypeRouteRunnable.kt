/*
 * Picks the first screen from the presenter's change type. Token types start credential
 * confirmation, while DEVICE and CONTAINER open a password screen directly. A null type or any
 * other type finishes the activity.
 */
package pl.solberia.mimetec.app.ui.password

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.domain.password.PasswordChangeType

class PasswordTypeRouteRunnable(private val presenter: PasswordResetPresenter) : Action {

    override fun run() {
        when (presenter.passwordChangeType) {
            PasswordChangeType.DEVICE_WITH_TOKEN_CONFIRM,
            PasswordChangeType.CONTAINER_WITH_TOKEN_CONFIRM -> presenter.view?.openSetNewPassword()
            PasswordChangeType.DEVICE -> presenter.view?.openSetPasswordIntent()
            PasswordChangeType.CONTAINER -> presenter.view?.openConfirmCredential()
            else -> presenter.view?.finish()
        }
    }
}
