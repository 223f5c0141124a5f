/*
 * Groups a ConnectionChangeListener with a LogCallbacks logger, passed as one dependency.
 */
package pl.solberia.mimetec.domain

import app.command3.LogCallbacks
import pl.solberia.mimetec.domain.communication.connection.ConnectionChangeListener

class TelephonyObserverHolder(
    val telephonyListener: ConnectionChangeListener,
    val logger: LogCallbacks
)
