package pl.solberia.mimetec.app.ui.pelletia

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.domain.eventbus.PublishEventBus
import pl.solberia.mimetec.domain.locktask.LockTaskDependencies
import app.policy5.PolicyApiBundle

/**
 * eventKind decides how target is cast, and a mismatch throws ClassCastException.
 */
class PelleTiaEventRunnable(private val eventKind: Int, private val target: Any) : Action {
    override fun run() {
        when (eventKind) {
            0 -> {
                val presenter = target as PelleTiaPresenter
                // Becomes null when there is no current policy.
                presenter.policyConfig = presenter.policyRepo.getActivePolicy()?.functionality
            }

            1 -> {
                val dependencies = target as LockTaskDependencies
                // Lock task is disabled and its packages cleared before the kiosk disable event is
                // published.
                dependencies.lockTaskApi.disableLockTask()
                dependencies.lockTaskApi.clearLockTaskPackages()
                dependencies.publishEventBus.publish(PublishEventBus.Event.KIOSK_MODE_DISABLE)
            }

            else -> {
                (target as PolicyApiBundle).workSchedulerApi.cancelAll()
            }
        }
    }
}
