/*
 * Gson model for an action: a required type string, plus an optional string list and optional safe
 * network configurations.
 */
package pl.solberia.mimetec.data.mtp

import com.google.gson.annotations.SerializedName

data class GsonAction(
        @SerializedName("type") val type: String,
        @SerializedName("list") val list: List<String>?,
        @SerializedName("safeNetworkConfigurations") val safeNetworkConfigs: List<GsonNetworkConfig>?)
