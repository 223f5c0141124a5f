/*
 * Holds one geofence as it comes inside a profile-add payload. It uses the same JSON keys as
 * GsonGeofenceConfigurationData, but with an Int radius and a nullable type.
 */
package pl.solberia.mimetec.data.geofencing

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "actions" fills enterActions with full action descriptions rather than uuid
 * references.
 */
data class GsonGeofenceData(
    @SerializedName("name") val name: String,
    @SerializedName("priority") val priority: Int,
    @SerializedName("latitude") val latitude: Double,
    @SerializedName("longitude") val longitude: Double,
    @SerializedName("radius") val radius: Int,
    @SerializedName("notificationText") val notificationText: String?,
    @SerializedName("actions") val enterActions: List<GsonGeofencingActionData>?,
    @SerializedName("type") val type: String?,
)
