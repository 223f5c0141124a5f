/*
 * Predicate that passes only PASSWORD_CHANGED. PasswordChangeConfirmation uses it to pick the bus
 * event that ends its wait.
 */
package pl.solberia.mimetec.domain.password

import io.reactivex.rxjava3.functions.Predicate
import pl.solberia.mimetec.domain.eventbus.PublishEventBus

object PasswordChangedFilter : Predicate<PublishEventBus.Event> {
    override fun test(event: PublishEventBus.Event): Boolean {
        return event == PublishEventBus.Event.PASSWORD_CHANGED
    }
}
