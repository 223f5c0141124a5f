/*
 * Gson model with the same profile id, name and type fields as the add and edit models, but with
 * no configuration list.
 */
package pl.solberia.mimetec.data.mtp

import com.google.gson.annotations.SerializedName

data class GsonMtpProfileDelData(
        @SerializedName("profileId") val id: Int,
        @SerializedName("profileName") val name: String?,
        @SerializedName("profileType") val type: Int
)
