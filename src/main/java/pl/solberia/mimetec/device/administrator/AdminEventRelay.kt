/*
 * Backs the admin event bus with one publish relay: publishState pushes each state to whoever
 * currently subscribes to stateRelay, and later subscribers receive no earlier states.
 */
package pl.solberia.mimetec.device.administrator

import com.jakewharton.rxrelay3.PublishRelay
import pl.solberia.logger.printer.PublishRelayFactory
import pl.solberia.mimetec.domain.autoenroll.AdminEventBus

internal class AdminEventRelay: AdminEventBus {
    private val relay: PublishRelay<AdminEventBus.State> = PublishRelayFactory.createRelay("create(...)")

    override fun stateRelay(): PublishRelay<AdminEventBus.State> = relay

    override fun publishState(state: AdminEventBus.State) {
        relay.accept(state)
    }
}
