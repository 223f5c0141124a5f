package app.repository

import messages.model.MessageDto

/**
 * Zones are addressed by list position, and getZone may return null.
 */
interface GeofenceStore {
    fun getZoneTimestamp(): Long

    fun removeAt(position: Int)

    fun getAllZones(): ArrayList<MessageDto>

    /**
     * The vararg elements are nullable, so null zones can be passed.
     */
    fun addAllZones(vararg array: MessageDto?)

    fun getCurrentZone(): MessageDto?

    fun addZone(zoneDto: MessageDto?)

    fun getZone(position: Int): MessageDto?

    fun size(): Int
}
