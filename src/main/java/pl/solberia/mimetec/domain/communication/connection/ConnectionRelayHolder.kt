/*
 * Holds one PublishRelay, which passes values only to current subscribers.
 */
package pl.solberia.mimetec.domain.communication.connection

import com.jakewharton.rxrelay3.PublishRelay

class ConnectionRelayHolder {

    val relay: PublishRelay<Any> = PublishRelay.create()
}
