package app.eventbus2

import com.jakewharton.rxrelay3.BehaviorRelay

class EventRelayHolder {

    /**
     * Untyped: new subscribers receive the last value, whatever its type.
     */
    val relay = BehaviorRelay.create<Any>()
}
