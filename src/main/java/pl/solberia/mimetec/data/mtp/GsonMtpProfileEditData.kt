/*
 * Gson model for editing a profile; its fields and JSON keys are the same as in the add model,
 * including the configuration list.
 */
package pl.solberia.mimetec.data.mtp

import com.google.gson.annotations.SerializedName

data class GsonMtpProfileEditData(
        @SerializedName("profileId") val id: Int,
        @SerializedName("profileName") val name: String?,
        @SerializedName("profileType") val type: Int,
        @SerializedName("configuration") val configuration: List<GsonConfigurationElement>
)
