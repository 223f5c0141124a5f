/*
 * Manages APN entries: addApn returns a Long, the type isApnActive and deleteApn take.
 */
package app.knox

import apn.profile.KnoxApnDto

interface ApnStore {

    fun addApn(settings: KnoxApnDto): Long

    fun getApns(): ArrayList<KnoxApnSettings>

    fun isApnActive(apnId: Long): Boolean

    fun deleteApn(apnId: Long): Boolean
}
