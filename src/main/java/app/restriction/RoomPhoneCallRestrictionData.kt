/*
 * Holds two nullable flags, send and force; null is distinct from false.
 */
package app.restriction

data class RoomPhoneCallRestrictionData(
    val send: Boolean?,
    val force: Boolean?,
)
