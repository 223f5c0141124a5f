/*
 * Fixed-message exception for failing to make an APN the preferred one.
 */
package pl.solberia.mimetec.domain.exception

class ApnSetPreferredException : Exception("Unable to set apn as preferred")
