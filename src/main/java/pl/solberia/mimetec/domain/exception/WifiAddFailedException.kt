/*
 * Wi-Fi add failure with an overridable message that defaults to a generic one.
 */
package pl.solberia.mimetec.domain.exception

class WifiAddFailedException(message: String = "Wifi add failed") : Exception(message)
