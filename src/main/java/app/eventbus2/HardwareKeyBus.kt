/*
 * Exposes a PublishRelay for hardware keys; subscribers receive only keys accepted after they
 * subscribe.
 */
package app.eventbus2

import app.command3.ErrorCallbacks
import com.jakewharton.rxrelay3.PublishRelay
import pl.solberia.mimetec.domain.eventbus.event.HardwareKey

class HardwareKeyBus(val logger: ErrorCallbacks) {

    val keyEvents: PublishRelay<HardwareKey> = PublishRelay.create<HardwareKey>()

}
