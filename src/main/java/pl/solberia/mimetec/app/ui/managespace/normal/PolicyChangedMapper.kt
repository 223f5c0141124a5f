/*
 * Maps each publish event to a new plain object, dropping which event it was.
 */
package pl.solberia.mimetec.app.ui.managespace.normal

import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.domain.eventbus.PublishEventBus.Event

class PolicyChangedMapper : Function<Event, Any> {

    override fun apply(event: Event): Any {
        return Object()
    }
}
