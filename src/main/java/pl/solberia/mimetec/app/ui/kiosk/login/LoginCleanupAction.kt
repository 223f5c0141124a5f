package pl.solberia.mimetec.app.ui.kiosk.login

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.app.ui.kiosk.KioskState
import pl.solberia.mimetec.domain.cmd.lockscreen.LockScreenByKiosk
import pl.solberia.mimetec.domain.kiosk.KioskType

// Action shared by unrelated call sites; the selector picks which body runs.
class LoginCleanupAction(
    private val selector: Int,
    private val owner: Any,
) : Action {

    override fun run() {
        when (selector) {
            0 -> {
                val viewModel = owner as KioskLoginViewModel
                // Cleared before the kiosk's screen is posted, so observers of the state never see
                // a stale exit-cancel state.
                viewModel.model.onExitCancelState = null
                viewModel.model.stateData.postValue(if (viewModel.model.kioskData.value?.type == KioskType.SINGLE) KioskState.SINGLE_APP else KioskState.APPS)
            }

            else -> {
                val lockScreen = owner as LockScreenByKiosk
                // The other selector ignores the view model and only dismisses the lock screen.
                lockScreen.adminApi.getLockScreenManager().dismiss()
            }
        }
    }
}
