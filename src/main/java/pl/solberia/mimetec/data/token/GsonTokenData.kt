/*
 * Wraps one token string for Gson under the JSON key "token".
 */
package pl.solberia.mimetec.data.token

import com.google.gson.annotations.SerializedName

data class GsonTokenData (
    @SerializedName("token")
    val token: String,
)
