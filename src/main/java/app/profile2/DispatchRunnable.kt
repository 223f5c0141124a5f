/*
 * Action whose kind picks one of two behaviours: clearing a policy's maximum time-to-lock, or
 * applying the match-all pattern on a RuleApplier and then revoking the pattern for each emergency
 * number.
 */
package app.profile2

import app.policy5.MaxTimeToLockRevoker
import io.reactivex.rxjava3.functions.Action

/** Kind 1 takes a MaxTimeToLockRevoker; any other kind a RuleApplier. */
class DispatchRunnable(private val kind: Int, private val target: Any) : Action {
    constructor(here: RuleApplier) : this(0, here)

    override fun run() {
        // The cast target is app.policy5.MaxTimeToLockRevoker, not the same-named class in this
        // package.
        if (kind == 1) {
            (target as MaxTimeToLockRevoker).adminApi.setMaximumTimeToLock(0L)
            return
        }
        val here = target as RuleApplier
        here.applyPattern(here.phoneCallsHelper.matchAllPattern)
        here.phoneCallsHelper.emergencyNumbers.forEach(here::revokePattern)
    }
}
