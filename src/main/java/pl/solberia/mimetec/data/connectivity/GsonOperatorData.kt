/*
 * Gson-mapped mcc string with an optional list of whitelisted mnc strings.
 */
package pl.solberia.mimetec.data.connectivity

import com.google.gson.annotations.SerializedName

data class GsonOperatorData(
    @SerializedName("mcc") var mcc: String?,
    @SerializedName("mncWhitelist") var mncWhitelist: List<String>?
)
