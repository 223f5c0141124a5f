/*
 * Runs one of three deactivation actions chosen by kind. Kind 0 clears cached files on a
 * DeactivationSequence, and kind 1 disables kiosk mode. Any other value marks the safe-mode
 * dialog's key field with an incorrect-key error. If the target does not match its kind, the cast
 * throws ClassCastException.
 */
package pl.solberia.mimetec.domain.deactivate

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.R
import pl.solberia.mimetec.domain.kiosk.afw.DisableKioskDeviceOwner
import pl.solberia.mimetec.mvp.manage_space.safe_mode.ManageSpaceSafeModeActivity

class DeactivateActionTask(
    private val kind: Int,
    private val target: Any
) : Action {
    override fun run() {
        when (kind) {
            0 -> {
                val sequence = target as DeactivationSequence
                sequence.filesApi.clearCache()
            }
            1 -> {
                val owner = target as DisableKioskDeviceOwner
				owner.kioskRepo.setEnabled(false)
            }
            else -> {
                val activity = target as ManageSpaceSafeModeActivity
                val dialog = activity.progressDialog
                val string = activity.getString(R.string.incorrect_key)
                dialog.binding.keyField.setError(string)
            }
        }
    }
}
