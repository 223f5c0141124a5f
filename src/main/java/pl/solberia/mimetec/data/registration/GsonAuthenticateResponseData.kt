/*
 * Gson model of the authentication reply; the JSON type key maps to regType, alongside authToken.
 */
package pl.solberia.mimetec.data.registration

import com.google.gson.annotations.SerializedName

data class GsonAuthenticateResponseData(
    @SerializedName("type")
    val regType: String,
    @SerializedName("authToken")
    val authToken: String
)
