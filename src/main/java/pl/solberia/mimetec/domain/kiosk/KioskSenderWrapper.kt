/*
 * Wraps a KioskRemoteSource, exposed as the read-only sender property.
 */
package pl.solberia.mimetec.domain.kiosk

class KioskSenderWrapper(val sender: KioskRemoteSource)
