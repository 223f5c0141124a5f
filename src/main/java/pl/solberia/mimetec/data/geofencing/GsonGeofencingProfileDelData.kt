/*
 * Names a geofencing profile to delete by id, name and numeric type. It is a plain class, not a
 * data class.
 */
package pl.solberia.mimetec.data.geofencing

import com.google.gson.annotations.SerializedName

class GsonGeofencingProfileDelData(
    @SerializedName("profileId") val id: Int,
    @SerializedName("profileName") val name: String,
    @SerializedName("profileType") val type: Int,
)
