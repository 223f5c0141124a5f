package pl.solberia.mimetec.domain.kiosk

import app.startup2.AppStartDependencies
import io.reactivex.rxjava3.functions.Action

/**
 * Kind 0 expects a KioskProfileHandler and clears its storage; other kinds expect
 * AppStartDependencies and start the status notification service.
 */
class KioskCleanupTask(private val kind: Int, private val target: Any) : Action {
    override fun run() {
        when (kind) {
            0 -> {
                val e = target as KioskProfileHandler
                e.repo.clear()
            }
            else -> {
                val n = target as AppStartDependencies
                n.notificationApi.onChanged()
            }
        }
    }
}
