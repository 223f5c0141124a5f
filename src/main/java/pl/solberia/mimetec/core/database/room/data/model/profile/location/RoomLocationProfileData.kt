/*
 * Joins a profile key and type with optional location, phone-call and app restrictions. Unlike
 * most models here, pk and type have no default, so every caller must supply them.
 */
package pl.solberia.mimetec.core.database.room.data.model.profile.location

import app.restriction.RoomAppsRestrictionData
import app.restriction.RoomLocationRestrictionData
import app.restriction.RoomPhoneCallRestrictionData

data class RoomLocationProfileData(
    val pk: Int,
    val type: String,
    val locationRestriction: RoomLocationRestrictionData?,
    val phoneCallRestriction: RoomPhoneCallRestrictionData?,
    val appsRestriction: RoomAppsRestrictionData?
)
