/*
 * Broadcasts Event values; the BehaviorRelay replays the latest one to each new subscriber.
 */
package app.events2

import com.jakewharton.rxrelay3.BehaviorRelay

class EventRelay {

    interface Event

    val relay = BehaviorRelay.create<Event>()

    fun post(event: Event) {
        relay.accept(event)
    }

}
