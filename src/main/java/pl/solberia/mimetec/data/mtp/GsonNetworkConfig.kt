/*
 * Gson model that pairs an ssid string with a list of MAC address strings.
 */
package pl.solberia.mimetec.data.mtp

import com.google.gson.annotations.SerializedName

data class GsonNetworkConfig(
    @SerializedName("ssid")
    val ssid: String,
    @SerializedName("macAddresses")
    val macAddresses: List<String>
)
