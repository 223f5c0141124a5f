/*
 * Gson target that keeps the "message" string of an error body in a private field.
 */
package pl.solberia.mimetec.data.playintegrity.model

import com.google.gson.annotations.SerializedName

data class GsonPlayIntegrityErrorData(
    @SerializedName("message")
    private val message: String
)
