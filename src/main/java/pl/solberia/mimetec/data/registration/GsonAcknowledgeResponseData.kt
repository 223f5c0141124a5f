/*
 * Gson model of the acknowledge reply: the JSON type key becomes registrationType, alongside
 * authToken.
 */
package pl.solberia.mimetec.data.registration

import com.google.gson.annotations.SerializedName

data class GsonAcknowledgeResponseData(
    @SerializedName("type")
    val registrationType: String,
    @SerializedName("authToken")
    val authToken: String
)
