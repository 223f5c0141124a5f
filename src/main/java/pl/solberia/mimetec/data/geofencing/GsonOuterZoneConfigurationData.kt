/*
 * Outer-zone settings of a geofencing configuration: optional action entries that point to actions
 * by uuid, and optional notification text.
 */
package pl.solberia.mimetec.data.geofencing

import com.google.gson.annotations.SerializedName

data class GsonOuterZoneConfigurationData(
    @SerializedName("actions") val actions: List<GsonGeofencingActionConfigurationData>?,
    @SerializedName("notificationText") val notificationText: String?,
)
