/*
 * Gson target that holds the "token" string in a private field.
 */
package pl.solberia.mimetec.data.playintegrity.model

import com.google.gson.annotations.SerializedName

data class GsonPlayIntegrityTokenData(
    @SerializedName("token")
    private val token: String
)
