package pl.solberia.mimetec.data.http.permission

import com.google.gson.annotations.SerializedName

/**
 * A missing "enabled" field deserializes to false, Gson's primitive default.
 */
data class GsonSpecialPermissionStatus(
    @SerializedName("enabled")
    val enabled: Boolean
)
