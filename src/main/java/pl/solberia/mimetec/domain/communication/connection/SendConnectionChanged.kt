package pl.solberia.mimetec.domain.communication.connection

/**
 * Sends a changed connection state and resends the stored ones: the same class as
 * ConnectionChangeSender.
 */
typealias SendConnectionChanged = ConnectionChangeSender
