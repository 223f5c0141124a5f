/*
 * Chooses by kind: 0 resets contacts through a DeactivationSequence, and any other value cancels
 * the safe-mode activity's progress dialog. A target of the wrong type throws ClassCastException.
 */
package pl.solberia.mimetec.domain.deactivate

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.mvp.manage_space.safe_mode.ManageSpaceSafeModeActivity

class DeactivateCancelTask(
    private val kind: Int,
    private val target: Any
) : Action {
    override fun run() {
        when (kind) {
            0 -> {
                val sequence = target as DeactivationSequence
                sequence.contactsApi.resetContacts()
            }
            else -> {
                val activity = target as ManageSpaceSafeModeActivity
                activity.progressDialog.cancel()
            }
        }
    }
}
