/*
 * A kind-switched Action. Kind 0 hides the presenter's loading view. Kind 1 turns on lock-task
 * mode with an allow-list and enables the PelleTia view. Any other kind enables device settings.
 */
package pl.solberia.mimetec.app.ui.pelletia

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.domain.locktask.LockTaskSafeAppsDependencies
import app.policy5.PolicyApiBundle as PelleTiaUnlockSequence

class PelleTiaCleanupAction(
    val kind: Int,
    val target: Any
) : Action {
    override fun run() {
        when (kind) {
            0 -> {
                val presenter = target as PelleTiaPresenter
                presenter.view?.hideLoading()
            }
            1 -> {
                val target = target as LockTaskSafeAppsDependencies
                val lockTaskApi = target.lockTaskApi
                // The allow-list is the configured safe packages plus every installed package,
                // with the settings app added last. Because these are lists, duplicates are kept.
                val additionalSafeApps = target.safePackages.toList()
                val applicationsPort = target.applicationsPort
                val safeApps = additionalSafeApps + applicationsPort.getInstalledPackages()
                // The refresh comes after the installed packages have been read, so the list
                // reflects the state from before this refresh.
                applicationsPort.getApplicationState().refresh()
                lockTaskApi.setPackages(safeApps + "com.android.settings")
                // Packages are set before lock task is enabled, so the allow-list is already in
                // place when the mode starts.
                target.lockTaskApi.enable()
                target.viewApi.enablePelleTia()
            }
            else -> {
                val dep = target as PelleTiaUnlockSequence
                dep.deviceSettingsApi.setEnabled(true)
            }
        }
    }
}
