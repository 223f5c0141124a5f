/*
 * Gson model for a refresh-token response that holds one string read from the "token" JSON key.
 */
package pl.solberia.mimetec.data.afw

import com.google.gson.annotations.SerializedName

data class GsonAfwRefreshTokenResponse(
    @SerializedName("token")
    val token: String
)
