/*
 * Wi-Fi removal failure; callers may pass a message, otherwise a default is used.
 */
package pl.solberia.mimetec.domain.exception

class UnableToRemoveWifiException(message: String = "Unable to remove Wifi") : Exception(message)
