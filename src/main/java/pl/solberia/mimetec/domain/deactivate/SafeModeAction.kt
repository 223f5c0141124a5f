/*
 * Runs one of three steps chosen by action and casts target to the type each step needs. Code 0
 * resets contacts. Code 1 clears the kiosk login state and sends an enabled status stamped with
 * the current time. Any other code dismisses the safe mode dialog and shows a short success toast.
 */
package pl.solberia.mimetec.domain.deactivate

import android.widget.Toast
import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.R
import pl.solberia.mimetec.domain.kiosk.KioskStatusData
import pl.solberia.mimetec.domain.kiosk.afw.EnableKiosk
import pl.solberia.mimetec.mvp.manage_space.safe_mode.ManageSpaceSafeModeActivity
import domain.rx.subscribeIgnoring

class SafeModeAction(
    val action: Int,
    val target: Any
) : Action {

    override fun run() {
        // If the target does not match its code's type, the cast throws ClassCastException.
        when (action) {
            0 -> (target as DeactivateManagedDevice).contactsApi.resetContacts()
            1 -> {
                val enableKiosk = target as EnableKiosk
                val sendKioskEnabled = enableKiosk.sendKioskEnabled
                sendKioskEnabled.repo.clearLoginState()
                val now = System.currentTimeMillis()
                sendKioskEnabled.sender.enable(KioskStatusData(now, true)).subscribeIgnoring()
            }
            else -> {
                val activity = target as ManageSpaceSafeModeActivity
                activity.dialogPresenter.dismiss()
                Toast.makeText(activity, R.string.clear_data_success, Toast.LENGTH_SHORT).show()
            }
        }
    }

}
