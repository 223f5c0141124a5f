/*
 * Wi-Fi operation failure whose message must be supplied by the caller.
 */
package pl.solberia.mimetec.domain.exception

class WifiOperationException(message: String): Exception(message)
