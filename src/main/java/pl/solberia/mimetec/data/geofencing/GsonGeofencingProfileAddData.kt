/*
 * Payload for adding a geofencing profile: id, optional name, numeric type, its geofences and its
 * outer zone.
 */
package pl.solberia.mimetec.data.geofencing

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys carry a "profile" prefix that the property names drop.
 */
data class GsonGeofencingProfileAddData(
    @SerializedName("profileId") val id: Int,
    @SerializedName("profileName") val name: String?,
    @SerializedName("profileType") val type: Int,
    @SerializedName("geofences") val geofences: List<GsonGeofenceData>,
    @SerializedName("outerZone") val outerZone: GsonOuterZoneData,
)
