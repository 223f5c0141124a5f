/*
 * Passes only POLICY_CHANGED events from the publish event bus, so all other Event values test
 * false.
 */
package pl.solberia.mimetec.app.ui.managespace.normal

import io.reactivex.rxjava3.functions.Predicate
import pl.solberia.mimetec.domain.eventbus.PublishEventBus.Event

class PolicyChangedPredicate : Predicate<Event> {

    override fun test(event: Event): Boolean {
        return event == Event.POLICY_CHANGED
    }
}
