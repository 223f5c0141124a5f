package app.stateactions

import app.eventbus2.EventRelayHolder
import io.reactivex.rxjava3.functions.Action

/**
 * The recheck controller's last step after a notification is withdrawn (kind 1): tells the
 * holder's subscribers that the required interactions changed, as DispatchingAction kind 2 does
 * after one is added.
 */
class StateUpdateAction(
    private val kind: Int,
    private val target: Any
) : Action {
    override fun run() {
        // Kind 1 needs an EventRelayHolder target, or the cast throws.
        (target as EventRelayHolder).relay.accept(Any())
    }
}
