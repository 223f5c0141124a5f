/*
 * Gson model for an integer versionCode and a non-null clientUrl string.
 */
package pl.solberia.mimetec.data.obtetec

import com.google.gson.annotations.SerializedName

data class GsonObteTecData(
    @SerializedName("versionCode") val versionCode: Int,
    @SerializedName("clientUrl") val clientUrl: String
)
