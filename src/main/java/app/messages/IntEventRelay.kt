/*
 * Pushes message ids into a PublishRelay. Only current subscribers receive them; nothing is
 * replayed.
 */
package app.messages

import com.jakewharton.rxrelay3.PublishRelay
import pl.solberia.mimetec.domain.cmd.messages.MessageEventBus

class IntEventRelay : MessageEventBus {

    override val relay: PublishRelay<Int> = PublishRelay.create()

    override fun showMessage(messageId: Int) {
        relay.accept(messageId)
    }
}
