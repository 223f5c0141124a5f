/*
 * Filter that passes only the session-close event from the publish event bus, compared by
 * equality.
 */
package pl.solberia.mimetec.domain.cmd.rtc

import io.reactivex.rxjava3.functions.Predicate
import pl.solberia.mimetec.domain.eventbus.PublishEventBus

object IsSessionCloseEvent : Predicate<PublishEventBus.Event> {
    override fun test(it: PublishEventBus.Event): Boolean = it == PublishEventBus.Event.RTC_SESSION_CLOSE
}
