/*
 * Network state for Gson: the mobile data flag and IP, the Wi-Fi SSID, IP and MAC address, and
 * cell signal details.
 */
package pl.solberia.mimetec.data.autoconnect

import com.google.gson.annotations.SerializedName

data class GsonNetworkData(
    @SerializedName("mobileNetwork")
    private val mobileNetwork: Boolean,
    @SerializedName("mobileNetworkIp")
    private val mobileNetworkIp: String,
    @SerializedName("wifiSsid")
    private val wifiSsid: String,
    @SerializedName("wifiIp")
    private val wifiIp: String,
    @SerializedName("wifiMacAddress")
    private val wifiMacAddress: String,
    @SerializedName("cellSignalStrength")
    private val cellSignalStrength: Int?,
    @SerializedName("cellConnectionType")
    private val cellConnectionType: String?,
)
