/*
 * Request snapshot for Gson, holding the id, the command and an optional payload, each under its
 * JSON key.
 */
package pl.solberia.messenger.logger

import com.google.gson.annotations.SerializedName

internal data class GsonRequestData(
    @SerializedName("id") val id: Int,
    @SerializedName("cmd") val cmd: String,
    @SerializedName("payload") val payload: String?
)
