package pl.solberia.mimetec.app.ui.pelletia

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.domain.communication.connection.ConnectionDependencies
import pl.solberia.mimetec.domain.locktask.DeviceOwnerLockTaskManager
import app.policy5.PolicyApiBundle

/**
 * actionKind decides how target is cast, so a target of the wrong type makes run throw
 * ClassCastException.
 */
class PelleTiaActionRunnable(private val actionKind: Int, private val target: Any) : Action {
    override fun run() {
        when (actionKind) {
            0 -> {
                val presenter = target as PelleTiaPresenter
                // Lock task is stopped and isFinished set before finish, so the screen can close
                // cleanly.
                presenter.view?.stopLockTask()
                presenter.isFinished = true
                // With no policy config, outgoing calls count as allowed.
                presenter.setAdminLockEnabled(presenter.policyConfig?.allowOutgoingCalls ?: true)
                presenter.view?.finish()
            }

            1 -> {
                val connectionDependencies = target as ConnectionDependencies
                connectionDependencies.taskSyncLazy.value.reset()
            }

            2 -> {
                val manager = target as DeviceOwnerLockTaskManager
                manager.logger.onLockTaskAdded(manager.currentLockTask)
            }

            else -> {
                val bundle = target as PolicyApiBundle
                bundle.deviceSettingsApi.setRestricted(true)
                // Knox failures are ignored, so the device settings restriction above stays in
                // place.
                try {
                    bundle.knoxApi.getFeatureToggles().setEnabled(true)
                } catch (th: Throwable) {
                    // failures are ignored
                }
            }
        }
    }
}
