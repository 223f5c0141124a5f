/*
 * Holds one geofence of a geofencing configuration as Gson maps it: a circle given by latitude,
 * longitude and a Float radius, plus a priority, a required type string and optional notification
 * text.
 */
package pl.solberia.mimetec.data.geofencing

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "actions" fills enterActions, whose entries point to actions by uuid.
 */
data class GsonGeofenceConfigurationData(
    @SerializedName("name") val name: String,
    @SerializedName("priority") val priority: Int,
    @SerializedName("latitude") val latitude: Double,
    @SerializedName("longitude") val longitude: Double,
    @SerializedName("radius") val radius: Float,
    @SerializedName("notificationText") val notificationText: String?,
    @SerializedName("actions") val enterActions: List<GsonGeofencingActionConfigurationData>?,
    @SerializedName("type") val type: String,
)
