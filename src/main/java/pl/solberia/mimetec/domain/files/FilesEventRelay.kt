/*
 * Broadcasts file events and interaction actions through publish relays, which reach only current
 * subscribers; post feeds the events relay.
 */
package pl.solberia.mimetec.domain.files

import com.jakewharton.rxrelay3.PublishRelay
import pl.solberia.mimetec.domain.InteractionElementAction

class FilesEventRelay {

    val events = PublishRelay.create<FileEvent>()
    val interactions = PublishRelay.create<InteractionElementAction>()

    fun post(event: FileEvent) {
        events.accept(event)
    }
}
