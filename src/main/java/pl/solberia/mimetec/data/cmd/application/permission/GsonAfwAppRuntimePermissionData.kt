/*
 * Gson model pairing an app package name with its runtime permissions, which are kept as one
 * serialized string.
 */
package pl.solberia.mimetec.data.cmd.application.permission

import com.google.gson.annotations.SerializedName

data class GsonAfwAppRuntimePermissionData(
    @SerializedName("packageName")
    val packageName: String,

    @SerializedName("permissions")
    val serializedPermissions: String
)
