/*
 * Gson model for a geofencing zone-change event, holding a date and nullable from and to values.
 */
package pl.solberia.mimetec.data.cmd.geofencing

import com.google.gson.annotations.SerializedName

data class GsonGeofencingZoneChangedData(
    @SerializedName("date")
    val date: Long,
    @SerializedName("from")
    val from: String?,
    @SerializedName("to")
    val to: String?
)
