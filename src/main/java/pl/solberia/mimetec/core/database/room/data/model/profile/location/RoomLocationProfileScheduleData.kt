package pl.solberia.mimetec.core.database.room.data.model.profile.location

/**
 * Only pk and parentPk are required; name, from and to may be null.
 */
data class RoomLocationProfileScheduleData(
    val pk: Int,
    val parentPk: Int,
    val name: String?,
    val from: String?,
    val to: String?
)
