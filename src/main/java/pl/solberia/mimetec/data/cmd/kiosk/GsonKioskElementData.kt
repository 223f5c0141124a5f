/*
 * Gson model of one kiosk screen element, with a required type string plus an optional package,
 * name and per-setting Boolean toggles. Some Kotlin property names differ from their JSON keys,
 * e.g. packageId maps to packageName and cellularData to mobileNetwork.
 */
package pl.solberia.mimetec.data.cmd.kiosk

import com.google.gson.annotations.SerializedName

data class GsonKioskElementData(
    @SerializedName("packageId")
    val packageName: String?,
    @SerializedName("type")
    val type: String,
    @SerializedName("name")
    val name: String?,
    @SerializedName("bluetooth")
    val bluetooth: Boolean?,
    @SerializedName("screenBrightness")
    val screenBrightness: Boolean?,
    @SerializedName("wifi")
    val wifi: Boolean?,
    @SerializedName("volume")
    val volume: Boolean?,
    @SerializedName("wifiCalling")
    val wifiCalling: Boolean?,
    @SerializedName("wifiAvailableNetworks")
    val wifiShowAvailableNetworks: Boolean?,
    @SerializedName("cellularData")
    val mobileNetwork: Boolean?
)
