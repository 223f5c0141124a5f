package app.location

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.core.shared.common.tool.rx.scheduler.ThreadManager

class ReleaseLocationGroupAction(private val group: ThreadManager.ThreadGroup) : Action {
    /**
     * Pairs with the ThreadManager.acquire for the same group in LocationSyncFunction.
     */
    override fun run() {
        ThreadManager.release(group)
    }
}
