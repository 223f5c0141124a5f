/*
 * Gson envelope that pairs a response snapshot with the names of its sender and receiver.
 */
package pl.solberia.messenger.logger

import com.google.gson.annotations.SerializedName

internal data class GsonResponseSendData(
    @SerializedName("response") val response: GsonResponseData,
    @SerializedName("from") val from: String,
    @SerializedName("to") val to: String
)
