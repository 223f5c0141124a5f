/*
 * Describes a named from/to window, stored as strings, belonging to parentPk.
 */
package pl.solberia.mimetec.core.database.room.data.model.profile.location

data class RoomLocationProfileScheduleData(
    val name: String?,
    val from: String?,
    val pk: Int,
    val parentPk: Int,
    val to: String?
)
