/*
 * Describes one application for Gson, using application_-prefixed JSON keys plus a separate
 * destination key.
 */
package pl.solberia.mimetec.data.status

import com.google.gson.annotations.SerializedName

/**
 * Only user and disabled are non-null Booleans; the other fields, including versionCode, are
 * nullable strings.
 */
data class GsonAppInfoData(
    @SerializedName("application_package_id") val packageName: String?,
    @SerializedName("application_name") val name: String?,
    @SerializedName("application_user") val user: Boolean,
    @SerializedName("application_disabled") val disabled: Boolean,
    @SerializedName("application_version") val version: String?,
    @SerializedName("application_version_code") val versionCode: String?,
    @SerializedName("destination") val destination: String?
)
