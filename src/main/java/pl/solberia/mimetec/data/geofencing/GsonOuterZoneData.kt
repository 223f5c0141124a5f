/*
 * Outer zone as sent with a profile, carrying full action descriptions and optional notification
 * text.
 */
package pl.solberia.mimetec.data.geofencing

import com.google.gson.annotations.SerializedName

data class GsonOuterZoneData(
    @SerializedName("actions") val actions: List<GsonGeofencingActionData>?,
    @SerializedName("notificationText") val notificationText: String?,
)
