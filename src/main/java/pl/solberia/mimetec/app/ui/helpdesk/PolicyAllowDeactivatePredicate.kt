/*
 * Lets through only the allow-deactivate policy change event, so the view model refreshes
 * deactivationAllowed on that event alone.
 */
package pl.solberia.mimetec.app.ui.helpdesk

import io.reactivex.rxjava3.functions.Predicate
import pl.solberia.mimetec.domain.eventbus.PublishEventBus

object PolicyAllowDeactivatePredicate : Predicate<PublishEventBus.Event> {
    override fun test(event: PublishEventBus.Event): Boolean {
        return event == PublishEventBus.Event.POLICY_ALLOW_DEACTIVATE_MDM_CHANGED
    }
}
