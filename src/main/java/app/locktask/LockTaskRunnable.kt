package app.locktask

import app.calls.KnoxApiHolder
import io.reactivex.rxjava3.functions.Action

/**
 * Runs one of several deferred actions, selected by [kind], on [target].
 */
class LockTaskRunnable(
    private val kind: Int,
    private val target: Any,
) : Action {
    /**
     * Kind 0 expects a LockTaskController and any other kind a KnoxApiHolder; the wrong target
     * throws ClassCastException.
     */
    override fun run() {
        when (kind) {
            0 -> (target as LockTaskController).clearLockTaskPackages()
            else -> (target as KnoxApiHolder).knoxApi.getAdminActions().apply {
                clearCache()
                takeScreenshot()
            }
        }
    }
}
