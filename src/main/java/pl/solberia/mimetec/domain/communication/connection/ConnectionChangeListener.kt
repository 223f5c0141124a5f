package pl.solberia.mimetec.domain.communication.connection

/**
 * As a fun interface, it can be passed as a lambda.
 */
fun interface ConnectionChangeListener {
    fun register()
}
