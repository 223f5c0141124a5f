/*
 * Reads the connection state list from the sender's repository when called, giving an empty list
 * instead of null.
 */
package pl.solberia.mimetec.domain.communication.connection

import app.network.state.ConnectionStateDto
import java.util.concurrent.Callable

class ConnectionChangeCallable(
    private val connection: SendConnectionChanged
) : Callable<List<ConnectionStateDto>> {

    override fun call(): List<ConnectionStateDto> = connection.repository.getRestrictions().orEmpty()
}
