/*
 * Signals that device discovery found no device; it has no message or cause.
 */
package pl.solberia.mimetec.domain.autoenroll.result

class DiscoverDeviceNotFoundException : Exception()
