/*
 * Gson reads one profile entry with an id and type string.
 */
package pl.solberia.mimetec.data.devicemanagement

import com.google.gson.annotations.SerializedName

data class GsonDeviceManagementProfileData(
    @SerializedName("id")
    val id : String,

    @SerializedName("type")
    val type : String
)
