/*
 * Emits dismissed alarm message ids through a PublishRelay. Only current subscribers see each id;
 * nothing is buffered.
 */
package app.messages

import com.jakewharton.rxrelay3.PublishRelay
import pl.solberia.mimetec.domain.cmd.messages.AlarmMessageEventBus

class IntMessageRelay : AlarmMessageEventBus {
    override val relay: PublishRelay<Int> = PublishRelay.create()

    override fun dismiss(messageId: Int) {
        relay.accept(messageId)
    }
}
