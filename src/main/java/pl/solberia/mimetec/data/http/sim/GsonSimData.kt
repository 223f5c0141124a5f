/*
 * Maps a SIM's JSON through Gson; carrierName alone is non-nullable, and mnc stays text so a
 * leading zero survives.
 */
package pl.solberia.mimetec.data.http.sim

import com.google.gson.annotations.SerializedName

data class GsonSimData(
    @SerializedName("carrierName")
    val carrierName: String,
    @SerializedName("mcc")
    val mcc: Int?,
    @SerializedName("mnc")
    val mnc: String?,
    @SerializedName("phoneNumber")
    val phoneNumber: String?,
    @SerializedName("iccId")
    val iccId: String?
)
