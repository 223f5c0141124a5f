/*
 * Runs one of two deactivation-related actions, chosen by kind. Kind 0 expects a
 * DeactivateByRegistration, and any other value expects a ManageSpaceLoadingActivity. If the
 * target does not match its kind, the cast throws ClassCastException.
 */
package pl.solberia.mimetec.domain.deactivate

import android.content.Intent
import io.reactivex.rxjava3.functions.Action
import kotlin.system.exitProcess
import pl.solberia.mimetec.mvp.manage_space.ManageSpaceLoadingActivity
import pl.solberia.mimetec.mvp.manage_space.safe_mode.ManageSpaceSafeModeActivity

class DeactivateActionRunnable(
    private val kind: Int,
    private val target: Any
) : Action {
    override fun run() {
        when (kind) {
            0 -> {
                val handler = target as DeactivateByRegistration
                // Kills the process while the configuration still reports it
                if (handler.configRepo.isRegistered()) {
                    exitProcess(1)
                }
            }
            else -> {
                val activity = target as ManageSpaceLoadingActivity
                // The safe-mode screen is started before finish(), so the loading activity leaves
                // the back stack once the new screen is launched.
                activity.startActivity(Intent(activity, ManageSpaceSafeModeActivity::class.java))
                activity.finish()
            }
        }
    }
}
