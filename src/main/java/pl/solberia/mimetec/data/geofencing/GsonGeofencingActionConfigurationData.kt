/*
 * Holds one action entry of a geofencing configuration: the action's uuid, a delay and the action
 * type as a string.
 */
package pl.solberia.mimetec.data.geofencing

import com.google.gson.annotations.SerializedName

data class GsonGeofencingActionConfigurationData(
    @SerializedName("uuid") val uuid: String,
    @SerializedName("delay") val delay: Long,
    @SerializedName("actionType") val actionType: String,
)
