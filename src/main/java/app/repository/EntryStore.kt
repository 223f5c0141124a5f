/*
 * Declares storage of entries and timestamps keyed by an Int APN id, plus listeners added per APN
 * profile. listIds returns Long ids, getTimestamp returns a plain Long, while findTimestamp and
 * getEntry may return null.
 */
package app.repository

import apn.profile.ApnDto
import apn.profile.ApnProfileDto

interface EntryStore {
    fun deleteEntry(apnId: Int)

    fun setTimestamp(
        apnId: Int,
        timestamp: Long
    )

    fun listIds(): List<Long>

    fun getTimestamp(apnId: Int): Long

    fun addListener(profile: ApnProfileDto)

    fun getEntry(apnId: Int): ApnDto?

    fun clearEntry(apnId: Int)

    fun findTimestamp(apnId: Int): Long?
}
