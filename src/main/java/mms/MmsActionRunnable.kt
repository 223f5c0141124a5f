package mms

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.domain.inactivity.InactivityWork

class MmsActionRunnable(
    val kind: Int,
    val target: Any,
) : Action {
    /**
     * Kind 0 turns incoming MMS off; any other kind cancels the inactivity work.
     */
    override fun run() { when (kind) {
        0 -> (target as IncomingMmsApplier).knoxApi.getAdminActions().setKioskMode(false)
        else -> (target as InactivityWork).run { workSchedulerApi.scheduleSync() }
    } }
}
