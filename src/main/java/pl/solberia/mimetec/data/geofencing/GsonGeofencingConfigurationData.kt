/*
 * Top-level geofencing configuration read from JSON: a list of geofences plus one outer zone, both
 * declared non-null.
 */
package pl.solberia.mimetec.data.geofencing

import com.google.gson.annotations.SerializedName

data class GsonGeofencingConfigurationData(
    @SerializedName("geofences") val geofences: List<GsonGeofenceConfigurationData>,
    @SerializedName("outerZone") val outerZone: GsonOuterZoneConfigurationData,
)
