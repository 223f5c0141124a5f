package pl.solberia.mimetec.domain.password

import io.reactivex.rxjava3.functions.Predicate
import pl.solberia.mimetec.domain.eventbus.PublishEventBus

class EventMatchPredicate(private val owner: AbstractPasswordChange) : Predicate<PublishEventBus.Event> {
    /**
     * Uses equals, and reads matchingEvent() again for every event.
     */
    override fun test(it: PublishEventBus.Event) =
        it == owner.matchingEvent()
}
