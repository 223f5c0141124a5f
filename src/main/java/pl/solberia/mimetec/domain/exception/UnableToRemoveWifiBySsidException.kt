/*
 * Fixed-message exception for failing to remove a Wi-Fi network by its SSID.
 */
package pl.solberia.mimetec.domain.exception

class UnableToRemoveWifiBySsidException : Exception("Unable to remove Wifi by ssid")
