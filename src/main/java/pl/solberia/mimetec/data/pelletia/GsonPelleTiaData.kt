/*
 * Gson model with required message and phone number strings and an optional list of emergency
 * number strings.
 */
package pl.solberia.mimetec.data.pelletia

import com.google.gson.annotations.SerializedName

data class GsonPelleTiaData(
    @SerializedName("message") val message: String,
    @SerializedName("phoneNumber") val phoneNumber: String,
    @SerializedName("emergencyNumbers") val emergencyNumbers: List<String>?
)
