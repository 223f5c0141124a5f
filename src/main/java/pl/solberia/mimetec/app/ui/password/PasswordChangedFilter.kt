/*
 * Passes only password-changed and container-password-changed events, so waitForPasswordChange
 * completes on either one.
 */
package pl.solberia.mimetec.app.ui.password

import io.reactivex.rxjava3.functions.Predicate
import pl.solberia.mimetec.domain.eventbus.PublishEventBus.Event

object PasswordChangedFilter : Predicate<Event> {

    override fun test(event: Event): Boolean =
        event == Event.PASSWORD_CHANGED ||
                event == Event.CONTAINER_PASSWORD_CHANGED
}
