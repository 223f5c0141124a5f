/*
 * Gson model for an externally hosted resource: its URL, a checksum, and optional login
 * credentials under auth.
 */
package pl.solberia.mimetec.data.application.model

import com.google.gson.annotations.SerializedName

data class GsonExternalResourceData(
    @SerializedName("url")
    val url: String,
    @SerializedName("checksum") val checksum: String,
    @SerializedName("auth") val authorization: GsonResourceAuthorizationData?
)
