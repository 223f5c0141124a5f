/*
 * Request body for a connection status report. The time, already formatted, is sent under the key
 * time. Connection type is required; the cell and network details may be null.
 */
package pl.solberia.mimetec.data.communication.connection

import com.google.gson.annotations.SerializedName

data class GsonConnectionStateData(
    @SerializedName("time")
    private val timeIso: String,
    @SerializedName("connectionType")
    private val connectionType: String,
    @SerializedName("cellSignalStrength")
    private val cellSignalStrength: Int?,
    @SerializedName("cellConnectionType")
    private val cellConnectionType: String?,
    @SerializedName("ip")
    private val ip: String?,
    @SerializedName("ssid")
    private val ssid: String?,
    @SerializedName("mac")
    private val mac: String?,
)
