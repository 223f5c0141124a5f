/*
 * Holds one BehaviorRelay of LoadOutcome, which replays its latest value to each new subscriber.
 */
package app.events

import app.load.LoadOutcome
import com.jakewharton.rxrelay3.BehaviorRelay

class ActionRelayHolder {
    val relay = BehaviorRelay.create<LoadOutcome>()
}
