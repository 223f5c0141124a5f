package pl.solberia.mimetec.data.http.battery

import com.google.gson.annotations.SerializedName

/**
 * JSON key "status" maps to condition; renaming the property keeps the wire name.
 */
data class GsonBatteryData (
    @SerializedName("level")
    val level: Int,
    @SerializedName("status")
    val condition: String,
    @SerializedName("health")
    val health: String
)
