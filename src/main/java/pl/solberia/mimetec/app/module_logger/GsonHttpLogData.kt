/*
 * Captures one HTTP log entry: its method, address, headers and body, plus status code, body size,
 * duration and error text.
 */
package pl.solberia.mimetec.app.module_logger

import com.google.gson.annotations.SerializedName

/**
 * The status code, body, body size, duration and error message may be null, but headers is
 * non-null, so an entry with no headers needs an empty map.
 */
data class GsonHttpLogData(
    @SerializedName("type") val type: String,
    @SerializedName("statusCode") val statusCode: Int?,
    @SerializedName("uuid") val uuid: String,
    @SerializedName("method") val method: String,
    @SerializedName("address") val address: String,
    @SerializedName("headers") val headers: Map<String, String>,
    @SerializedName("body") val body: String?,
    @SerializedName("bodySize") val bodySize: String?,
    @SerializedName("duration") val duration: Long?,
    @SerializedName("errorMessage") val errorMessage: String?,
)
