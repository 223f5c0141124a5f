/*
 * Gson target for a JSON object carrying a single public "nonce" string.
 */
package pl.solberia.mimetec.data.playintegrity.model

import com.google.gson.annotations.SerializedName

data class GsonPlayIntegrityNonceData(
    @SerializedName("nonce")
    val nonce: String
)
