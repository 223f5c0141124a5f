package pl.solberia.mimetec.app.ui.pelletia

import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.domain.eventbus.PublishEventBus

/**
 * Returns each event unchanged.
 */
object EventIdentityMapper : Function<PublishEventBus.Event, PublishEventBus.Event> {
    override fun apply(it: PublishEventBus.Event) = it
}
