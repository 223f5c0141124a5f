/*
 * Stores one pending slot snapshot, which is removed once it is sent successfully.
 */
package app.lorberen

interface SimSlotsRepository {

    fun getSimSlots(): SimSlotsData?

    fun saveSimSlots(slots: SimSlotsData)

    fun hasSimSlots(): Boolean

    fun remove()
}
