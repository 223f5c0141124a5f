package pl.solberia.mimetec.data.http.permission

import com.google.gson.annotations.SerializedName

/**
 * Both fields are var, so instances can be changed after deserialization.
 */
data class GsonPermissionData(
    @SerializedName("permissionId") var permissionId: String,
    @SerializedName("value") var value: String
)
