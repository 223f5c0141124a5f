/*
 * Holds one shared relay that tells observers whether to SHOW or HIDE something.
 */
package pl.solberia.mimetec.domain.autoenroll

import com.jakewharton.rxrelay3.BehaviorRelay

class AfwEnsureGoogleServicesEventBus {
    enum class Event {
        SHOW,
        HIDE
    }

    /**
     * A BehaviorRelay replays its latest event to each new subscriber, so a late subscriber gets
     * HIDE until SHOW is accepted.
     */
    val eventRelay: BehaviorRelay<Event> = BehaviorRelay.createDefault(Event.HIDE)
}
