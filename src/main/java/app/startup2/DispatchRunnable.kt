package app.startup2

import app.eventbus2.EventRelayHolder
import io.reactivex.rxjava3.functions.Action

class DispatchRunnable(
    private val actionId: Int,
    private val owner: Any
) : Action {

    // actionId selects which of the two actions runs on the given owner
    override fun run() {
        // Any id other than 0 needs an EventRelayHolder owner; a wrong type throws
        // ClassCastException.
        when (actionId) {
            0 -> {
                owner as AppStartDependencies
                owner.logger.onDeviceDetected()
            }
            else -> {
                owner as EventRelayHolder
                owner.relay.accept(Any())
            }
        }
    }
}
