/*
 * Shared Rx Action in which each branch casts payload to its own type, so callers must pair kind
 * and payload exactly, or run fails with ClassCastException.
 */
package lanravel

import auth.state.AuthState
import app.restriction.connectivity.PolicyKnoxHolder
import io.reactivex.rxjava3.functions.Action
import app.quarantine.QuarantineSendSpecification
import java.util.Date

/**
 * Kind picks the step: 0 shows lost mode, 1 turns Knox cellular data off, 2 records a quarantine
 * sync, else notifies auth start.
 */
class ViewUpdateAction(
    val kind: Int,
    val payload: Any?
) : Action {
    override fun run() {
        when (kind) {
            0 -> {
                // ViewPelleTiaActions.enable
                (payload as ViewPelleTiaActions).run {
                    viewApi.enablePelleTia()
                }
            }

            1 -> {
                (payload as PolicyKnoxHolder).run {
                    // Passes false to applyCopyPaste, while KnoxPelleTiaAction kind 1 passes true.
                    knoxApi.getFeatureToggles().applyCopyPaste(false)
                }
            }

            2 -> {
                (payload as QuarantineSendSpecification).run {
                    // Stamps the current time first, then copies the failure count into the
                    // attempt count.
                    repo.setLastSyncTime(Date())
                    repo.setAttemptCount(repo.getFailureCount())
                }
            }

            else -> {
                // A null payload is allowed here: the safe call skips the invocation, so the
                // action completes without notifying anyone.
                @Suppress("UNCHECKED_CAST")
                (payload as ((AuthState) -> Unit)?)?.invoke(AuthState.Starting)
            }
        }
    }
}
