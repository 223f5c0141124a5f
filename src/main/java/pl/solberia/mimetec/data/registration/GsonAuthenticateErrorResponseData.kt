/*
 * Gson model of an authentication error body with a public errorCode.
 */
package pl.solberia.mimetec.data.registration

import com.google.gson.annotations.SerializedName

data class GsonAuthenticateErrorResponseData(
    @SerializedName("errorCode")
    val errorCode: Int
)
