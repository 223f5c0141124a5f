/*
 * Gson response snapshot that nests its originating request and holds an optional payload and the
 * status as plain text.
 */
package pl.solberia.messenger.logger

import com.google.gson.annotations.SerializedName

internal data class GsonResponseData(
    @SerializedName("request") val request: GsonRequestData,
    @SerializedName("payload") val payload: String?,
    @SerializedName("status") val status: String
)
