package app.repository

import messages.model.MessageDto

/**
 * Declares a position-indexed collection of MessageDto zones with add, lookup, bulk deletion, size
 * and a current zone; getZone and getCurrentZone may return null.
 */
interface GeofenceStore {
    fun getZoneTimestamp(): Long

    fun removeAt(position: Int)

    fun getAllZones(): ArrayList<MessageDto>

    fun deleteMessages(vararg messages: MessageDto)

    fun getCurrentZone(): MessageDto?

    fun addZone(zoneDto: MessageDto)

    fun getZone(position: Int): MessageDto?

    fun size(): Int
}
