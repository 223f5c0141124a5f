package app.events

import app.load.LoadOutcome
import com.jakewharton.rxrelay3.BehaviorRelay as b_2

class ActionRelayHolder {
    /**
     * Each holder creates its own relay, so sharing events requires sharing the holder.
     */
    val relay = b_2.create<LoadOutcome>()
}
