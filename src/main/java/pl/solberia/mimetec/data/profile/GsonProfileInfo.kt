/*
 * Gson model of a profile record; JSON keys prefixed with profile map to shorter property names,
 * and name and uuid may be null.
 */
package pl.solberia.mimetec.data.profile

import com.google.gson.annotations.SerializedName

data class GsonProfileInfo(
    @SerializedName("profileId")
    val id: Int,
    @SerializedName("profileName")
    val name: String?,
    @SerializedName("profileType")
    val type: Int,
    @SerializedName("profileUuid")
    val uuid: String?
)
