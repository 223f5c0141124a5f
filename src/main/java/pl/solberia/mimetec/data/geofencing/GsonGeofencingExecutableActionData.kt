package pl.solberia.mimetec.data.geofencing

import com.google.gson.annotations.SerializedName

/**
 * The command payload that names one stored geofencing action to execute, by its uuid.
 */
data class GsonGeofencingExecutableActionData(
    @SerializedName("uuid") val uuid: String,
)
