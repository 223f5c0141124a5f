/*
 * One geofencing transition: a date kept as a raw string and nullable from and to strings.
 */
package pl.solberia.mimetec.data.geofencing

import com.google.gson.annotations.SerializedName

data class GsonGeofencingTransitionData(
    @SerializedName("date") val date: String,
    @SerializedName("from") val from: String?,
    @SerializedName("to") val to: String?,
)
