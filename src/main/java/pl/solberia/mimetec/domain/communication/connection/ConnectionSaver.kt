/*
 * Stores each connection state emitted to it in the sender's repository, casting it to
 * ConnectionStateDto first.
 */
package pl.solberia.mimetec.domain.communication.connection

import app.network.state.ConnectionStateDto
import io.reactivex.rxjava3.functions.Consumer

class ConnectionSaver<T : Any>(val owner: ConnectionChangeSender) : Consumer<T> {
    override fun accept(t: T) {
        owner.repository.addRestriction(t as ConnectionStateDto)
    }
}
