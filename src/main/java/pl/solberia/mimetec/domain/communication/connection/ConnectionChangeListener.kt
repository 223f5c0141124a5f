package pl.solberia.mimetec.domain.communication.connection

/**
 * As a fun interface, it can be passed as a lambda. register starts listening for connection
 * changes.
 */
fun interface ConnectionChangeListener {
    fun register()
}
