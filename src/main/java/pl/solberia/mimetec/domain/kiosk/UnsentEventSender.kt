/*
 * Holds a KioskStore and a KioskRemoteSource, with no behaviour.
 */
package pl.solberia.mimetec.domain.kiosk

class UnsentEventSender(val unsentRepo: KioskStore, val sender: KioskRemoteSource)
