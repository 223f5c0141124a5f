/*
 * Gson model of an S/MIME certificate; the JSON "alias" key fills uuid, and password may be null.
 */
package pl.solberia.mimetec.data.certificates

import com.google.gson.annotations.SerializedName

data class GsonCertificateSmimeData(
    @SerializedName("alias") val uuid: String,
    @SerializedName("content") val content: String,
    @SerializedName("password") val password: String?
)
