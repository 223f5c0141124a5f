/*
 * A kind-switched Action. Kind 0 clears the presenter's pending-call flag and force-dismisses
 * loading. Kind 1 leaves lock-task mode and disables the PelleTia view. Any other kind turns on
 * the lock-screen date setting.
 */
package pl.solberia.mimetec.app.ui.pelletia

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.domain.locktask.LockTaskSafeAppsDependencies
import app.policy5.PolicyApiBundle as PelleTiaUnlockSequence

class PelleTiaRunnable(
    val kind: Int,
    val target: Any
) : Action {
    override fun run() {
        when (kind) {
            0 -> {
                val presenter = target as PelleTiaPresenter
                // dismissIfAllowed(true) ignores the pending flag anyway, but it still does
                // nothing once isFinished is set.
                presenter.isPendingSuccess = false
                presenter.dismissIfAllowed(true)
            }
            1 -> {
                val callback = target as LockTaskSafeAppsDependencies
                callback.lockTaskApi.disable()
                callback.viewApi.disablePelleTia()
            }
            else -> {
                val dep = target as PelleTiaUnlockSequence
                dep.deviceSettingsApi.setLockScreenDateEnabled(true)
            }
        }
    }
}
