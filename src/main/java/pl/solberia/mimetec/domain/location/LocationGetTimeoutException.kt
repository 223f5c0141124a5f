/*
 * Thrown when no location could be fetched within the given time.
 */
package pl.solberia.mimetec.domain.location

class LocationGetTimeoutException: Exception("Unable to fetch location in given time")
