package pl.solberia.mimetec.data.mtp.response

import com.google.gson.annotations.SerializedName

/**
 * Body of the unsecured Wi-Fi report: when it was read, the network (null when unknown) and
 * whether it is safe.
 */
data class GsonWifiData(
    @SerializedName("time")
    val time: String,

    @SerializedName("ssid")
    val ssid: String?,

    @SerializedName("bssid")
    val bssid: String?,

    @SerializedName("safe")
    val safe: Boolean
)
