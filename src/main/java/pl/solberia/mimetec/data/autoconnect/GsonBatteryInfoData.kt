/*
 * Battery state that Gson maps to the JSON keys level, charging, status and health; the fields are
 * private, so Gson reflection reads them.
 */
package pl.solberia.mimetec.data.autoconnect

import com.google.gson.annotations.SerializedName

data class GsonBatteryInfoData(
    @SerializedName("level")
    private val level: Int,
    @SerializedName("charging")
    private val charging: Boolean,
    @SerializedName("status")
    private val status: String,
    @SerializedName("health")
    private val health: String,
)
