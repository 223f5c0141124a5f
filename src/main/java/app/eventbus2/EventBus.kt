/*
 * Broadcasts action events; post hands each one only to subscribers present at that moment.
 */
package app.eventbus2

import com.jakewharton.rxrelay3.PublishRelay

class EventBus {

    val relay = PublishRelay.create<ActionEvent>()

    fun post(event: ActionEvent) {
        relay.accept(event)
    }
}
