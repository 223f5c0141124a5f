package app.eventbus2

import app.command3.ErrorCallbacks
import app.phonecall.PhoneCallEventData
import com.jakewharton.rxrelay3.BehaviorRelay

class StateBus(private val logger: ErrorCallbacks) {

    /**
     * Replays the last call state to late subscribers. It has no initial value.
     */
    val stateRelay = BehaviorRelay.create<PhoneCallEventData>()

    /**
     * Logs the call state, then hands it to stateRelay.
     */
    fun publish(event: PhoneCallEventData) {
        logger.onSnapshot(event)
        stateRelay.accept(event)
    }

}
