/*
 * Maps a JSON object of four nullable Boolean flags onto Kotlin properties, and gives three of the
 * flags nullable from and to strings.
 */
package pl.solberia.mimetec.data.datausage.model

import com.google.gson.annotations.SerializedName

/**
 * Kotlin names differ from the JSON keys here. The network key feeds wifi and the foreground key
 * feeds appsOnForeground, and Gson writes the JSON keys back out.
 */
data class GsonDataUsagePayloadData (
    @SerializedName("mobile") val mobile: Boolean?,
    @SerializedName("network") val wifi: Boolean?,
    @SerializedName("foreground") val appsOnForeground: Boolean?,
    @SerializedName("storage") val storage: Boolean?,
    @SerializedName("mobile_from") val mobileFrom: String?,
    @SerializedName("mobile_to") val mobileTo: String?,
    @SerializedName("network_from") val wifiFrom: String?,
    @SerializedName("network_to") val wifiTo: String?,
    @SerializedName("foreground_from") val appsOnForegroundFrom: String?,
    @SerializedName("foreground_to") val appsOnForegroundTo: String?
)
