/*
 * Reads kiosk status JSON; the "time" key fills timeIso as an unparsed string.
 */
package pl.solberia.mimetec.data.kiosk

import com.google.gson.annotations.SerializedName

data class GsonKioskStatusData(
    @SerializedName("time")
    val timeIso: String,
    @SerializedName("enabled")
    val enabled: Boolean
)
