/*
 * Maps any bus event to a fresh placeholder, so the close signal fits the Maybe<Any> race.
 */
package pl.solberia.mimetec.domain.cmd.rtc

import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.domain.eventbus.PublishEventBus

object ToEventSignal : Function<PublishEventBus.Event, Any> {
    override fun apply(it: PublishEventBus.Event): Any = Any()
}
