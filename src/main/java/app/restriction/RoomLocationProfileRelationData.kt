/*
 * Pairs one RoomLocationProfileData with a non-null list of RoomLocationProfileScheduleData; the
 * list may be empty.
 */
package app.restriction

import pl.solberia.mimetec.core.database.room.data.model.profile.location.RoomLocationProfileData
import pl.solberia.mimetec.core.database.room.data.model.profile.location.RoomLocationProfileScheduleData

data class RoomLocationProfileRelationData(
    val profile: RoomLocationProfileData,
    val schedule: List<RoomLocationProfileScheduleData>
)
