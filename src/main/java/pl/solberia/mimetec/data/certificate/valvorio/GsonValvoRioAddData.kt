/*
 * Gson model of one profile: numeric id and type, a name, a UUID string, and a nested
 * configuration of global URL and profile pairs.
 */
package pl.solberia.mimetec.data.certificate.valvorio

import com.google.gson.annotations.SerializedName

data class GsonValvoRioAddData(
    @SerializedName("profileId") val profileId: Int,
    @SerializedName("profileName") val profileName: String,
    @SerializedName("profileType") val profileType: Int,
    @SerializedName("configuration") val configuration: GsonValvoRioConfiguration,
    @SerializedName("profileUuid") val profileUuid: String
)
