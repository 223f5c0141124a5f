/*
 * Wraps an unexpected discovery failure, keeping the original throwable as its cause.
 */
package pl.solberia.mimetec.domain.autoenroll.result

class DiscoverDeviceUnknownException(e: Throwable) : Exception(e)
