/*
 * Gson model of one managed application entry: its identity and display data, whether it is
 * required, its version, the server file name, and optional external download data with a checksum
 * and credentials.
 */
package pl.solberia.mimetec.data.application.model

import com.google.gson.annotations.SerializedName

data class GsonApplicationData(
    @SerializedName("uuid")
    val uuid: String?,

    @SerializedName("packageName")
    val packageName: String,

    @SerializedName("appName")
    val appName: String?,

    @SerializedName("iconUrl")
    val iconUrl: String?,

    @SerializedName("required")
    val required: Boolean,

    @SerializedName("serverFileName")
    val serverFileName: String?,

    @SerializedName("versionCode")
    val versionCode: Int,

    @SerializedName("versionName")
    val versionName: String?,

    @SerializedName("externalResourceData")
    val externalResourceData: GsonExternalResourceData?
)
