/*
 * Predicate that lets only the ENROLL_ANTIFRAUD_SUCCEED event through, ending EnrollAntiFraud's
 * wait on the bus relay.
 */
package pl.solberia.mimetec.domain.cmd.enroll

import io.reactivex.rxjava3.functions.Predicate
import pl.solberia.mimetec.domain.eventbus.PublishEventBus

object AntiFraudSucceededFilter : Predicate<PublishEventBus.Event> {
    override fun test(event: PublishEventBus.Event): Boolean = event == PublishEventBus.Event.ENROLL_ANTIFRAUD_SUCCEED
}
