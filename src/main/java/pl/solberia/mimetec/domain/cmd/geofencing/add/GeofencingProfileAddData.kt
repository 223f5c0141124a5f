/*
 * Holds the add command's input: the profile, its zones and their actions, the outer zone, and the
 * serialized zones text for the app.
 */
package pl.solberia.mimetec.domain.cmd.geofencing.add

import profile.model.ProfileDto
import profile.apply.GeofenceData
import profile.apply.OuterZoneData

data class GeofencingProfileAddData(
    val profileData: ProfileDto,
    val geofences: MutableList<GeofenceData>,
    val outerZone: OuterZoneData,
    val serializedZones: String
)
