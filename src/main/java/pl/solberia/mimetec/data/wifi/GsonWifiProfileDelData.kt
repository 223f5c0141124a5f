/*
 * Identifies a Wi-Fi profile to remove, using the same profile keys as GsonWifiProfileAddData.
 * ssid is the only required field.
 */
package pl.solberia.mimetec.data.wifi

import com.google.gson.annotations.SerializedName

data class GsonWifiProfileDelData(
    @SerializedName("profileType")
    val profileType: Int? = null,

    @SerializedName("profileName")
    val profileName: String? = null,

    @SerializedName("profileId")
    val profileId: Int? = null,

    @SerializedName("ssid")
    val ssid: String
)
