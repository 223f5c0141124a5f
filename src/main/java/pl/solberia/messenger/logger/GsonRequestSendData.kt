/*
 * Gson envelope that pairs a request snapshot with the names of its sender and receiver.
 */
package pl.solberia.messenger.logger

import com.google.gson.annotations.SerializedName

internal data class GsonRequestSendData(
    @SerializedName("request") val request: GsonRequestData,
    @SerializedName("from") val from: String,
    @SerializedName("to") val to: String
)
