/*
 * Predicate that passes only PASSWORD_CHANGED events. Its test is identical to
 * PasswordChangedFilter's.
 */
package pl.solberia.mimetec.domain.password

import io.reactivex.rxjava3.functions.Predicate
import pl.solberia.mimetec.domain.eventbus.PublishEventBus

object PasswordChangedEventFilter : Predicate<PublishEventBus.Event> {
    override fun test(event: PublishEventBus.Event): Boolean {
        return event == PublishEventBus.Event.PASSWORD_CHANGED
    }
}
