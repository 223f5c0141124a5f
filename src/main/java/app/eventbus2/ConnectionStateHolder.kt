/*
 * Shares connection state; the BehaviorRelay replays its latest value to late subscribers.
 */
package app.eventbus2

import com.jakewharton.rxrelay3.BehaviorRelay
import pl.solberia.mimetec.domain.eventbus.ConnectionState

class ConnectionStateHolder {

    val connectionStates = BehaviorRelay.create<ConnectionState>()
}
